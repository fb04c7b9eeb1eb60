/*
 * Collects up to six characters in an internal buffer and renders them as six filled or hollow
 * circles. Callers feed it through add, remove and removeAll. The listener receives the text when
 * the sixth character arrives.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 支付密码框: 固定 6 位, 已输入的位显示为圆点; 输满 6 位时回调 OnInputFinishedListener
 */
public class PayEditText extends TextView {

    private static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    /**
     * Holds the entered characters, and its length alone decides how many circles are filled.
     */
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        show();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    /** 输入一位 */
    public void add(String value) {
        // Input past six characters is ignored, so extra taps after completion do nothing until
        // remove or removeAll frees a slot.
        if (password.length() >= LENGTH) return;
        password.append(value);
        show();
        // The listener fires on reaching exactly six characters. Deleting one and adding one again
        // fires it once more.
        if (password.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(password.toString());
        }
    }

    /** 删除最后一位 */
    public void remove() {
        if (password.length() == 0) return;
        password.deleteCharAt(password.length() - 1);
        show();
    }

    /** 清空 */
    public void removeAll() {
        password.setLength(0);
        show();
    }

    private void show() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            if (i > 0) dots.append(' ');
            // With two characters entered, the text reads "● ● ○ ○ ○ ○", with single spaces
            // between positions.
            dots.append(i < password.length() ? '●' : '○');
        }
        setText(dots);
    }
}
