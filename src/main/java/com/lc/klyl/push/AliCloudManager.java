/*
 * Binds an account to Alibaba Cloud push and only logs the asynchronous outcome. Nothing is
 * returned or retried, so a caller cannot tell whether binding succeeded.
 */
package com.lc.klyl.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * 阿里云推送: 登录后把手机号绑定为推送账号
 */
public class AliCloudManager {

    public static void bindAccount(Context context, final String account) {
        // The callback fires later, and account is captured only for the log lines.
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i("AliCloudManager", "bind account success: " + account);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("AliCloudManager", "bind account failed: " + errorCode + " " + errorMessage);
            }
        });
    }
}
