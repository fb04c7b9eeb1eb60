/*
 * Base that fixes the AsyRequest mode to the inherited POST constant; subclasses add only fields
 * and parsers.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyRequest;

/**
 * 表单提交的接口
 */
public class BaseAsyPost<T> extends AsyRequest<T> {

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(callBack, POST);
    }
}
