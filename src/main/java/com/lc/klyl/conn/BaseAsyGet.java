/*
 * Base for requests that pass AsyRequest the inherited GET mode along with the callback.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyRequest;

/**
 * GET 接口
 */
public class BaseAsyGet<T> extends AsyRequest<T> {

    public BaseAsyGet(AsyCallBack<T> callBack) {
        super(callBack, GET);
    }
}
