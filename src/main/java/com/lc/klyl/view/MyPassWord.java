/*
 * Subclass of AppPassword with only the code and XML constructors and no added behavior.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppPassword;

/**
 * 密码输入框
 */
public class MyPassWord extends AppPassword {

    public MyPassWord(Context context) {
        super(context);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
