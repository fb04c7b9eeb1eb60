/*
 * Callbacks for AsyRequest: onStart as execute begins, then onSuccess or onFail, then onEnd, the
 * last ones on the main thread; thrown exceptions are logged.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调: what 是 execute 时传入的值, toast 是解析时写入的 TOAST
 */
public class AsyCallBack<T> {

    public void onStart(int what) throws Exception {
    }

    public void onSuccess(String toast, int what, T t) throws Exception {
    }

    /**
     * Receives the extra object passed to execute and by default drops it.
     */
    public void onSuccess(String toast, int what, Object o, T t) throws Exception {
        onSuccess(toast, what, t);
    }

    public void onFail(String toast, int what) throws Exception {
    }

    public void onEnd(String toast, int what) throws Exception {
    }
}
