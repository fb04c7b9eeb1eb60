package com.lc.klyl.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lc.klyl.R;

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
}
