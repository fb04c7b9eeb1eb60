/*
 * Base dialog that uses the Transparent_Dialog style unless a theme is passed in.
 */
package com.lc.klyl.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹框基类, 默认透明背景无标题
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.Transparent_Dialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /** 通知各页面刷新用户数据 */
    public void setBroad() {
        // Posts a UserInfo with state 1 and the stored token on the default EventBus, so every
        // registered subscriber for UserInfo receives it.
        UserInfo userInfo = new UserInfo();
        userInfo.state = 1;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }
}
