/*
 * Process-wide holder for the base service address, one shared OkHttpClient and a single loading
 * dialog that AsyRequest shows and dismisses. The dialog comes from the Loading factory given to
 * setLoading; without one, show does nothing.
 */
package com.fenrilio.helper.http;

import android.app.Dialog;
import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 网络请求的公共部分: 服务地址, OkHttp 客户端和加载框
 */
public class Http {

    public interface Loading {
        Dialog create(Context context);
    }

    private static final Http INSTANCE = new Http();

    final OkHttpClient client = new OkHttpClient();
    String service = "";
    private Loading loading;
    private Dialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setLoading(Loading loading) {
        this.loading = loading;
    }

    public void show(Context context) {
        // A dialog that is already showing is reused, so overlapping requests share it; a new one
        // is created only when none is visible.
        if (loading != null && context != null && (dialog == null || !dialog.isShowing())) {
            dialog = loading.create(context);
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so the next show builds a fresh dialog.
            dialog = null;
        }
    }
}
