/*
 * An edit text for passwords that starts masked and can switch between masked and plain display.
 * It returns its value after checking that the value is non-empty and, when a confirm box is
 * given, equal to that box.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fenrilio.helper.util.UtilToast;

/**
 * 密码输入框: 默认密文显示, isPassword 切换明文/密文; getTextString 取值并校验
 */
public class AppPassword extends EditText {

    public AppPassword(Context context) {
        this(context, null);
    }

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    /**
     * @param isPassword true 密文, false 明文
     */
    public void isPassword(boolean isPassword) {
        setTransformationMethod(isPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the current text.
        setSelection(length());
    }

    /**
     * 取密码; 为空, 或传入的确认框与本框不一致时, 提示并抛出异常
     *
     * @param confirm 再次输入的密码框, 不需要确认时传 null
     */
    public String getTextString(AppPassword confirm) throws Exception {
        // The checks run in order, empty first and then mismatch. Each shows a toast and then
        // throws, so the caller's following code runs only if it catches the exception.
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            UtilToast.show("请输入密码");
            throw new Exception("请输入密码");
        }
        // The strings are compared exactly, so "abc" against "abc " counts as a mismatch.
        if (confirm != null && !text.equals(confirm.getText().toString())) {
            UtilToast.show("两次密码输入不一致");
            throw new Exception("两次密码输入不一致");
        }
        return text;
    }
}
