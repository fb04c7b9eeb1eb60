/*
 * Base that fixes the AsyRequest mode to the inherited FORM constant; ChangeAvatarPost extends it
 * for its File field.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyRequest;

/**
 * multipart 提交的接口, 可带文件
 */
public class BaseAsyPostForm<T> extends AsyRequest<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack, FORM);
    }
}
