/*
 * Clickable, centred TextView that toggles a checked flag on each click and mirrors it into the
 * view's selected state for selectors. Clicks notify the OnCheckChangeListener, while setCheck
 * changes the state without notifying it.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 选择框: 点击切换选中状态并回调监听; 选中状态同时设为 View 的 selected, 子类或 selector 据此显示
 */
public class AppCheck extends TextView {

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isCheck);
    }

    /**
     * Kept equal to isSelected by both setCheck and performClick.
     */
    private boolean check;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context) {
        this(context, null);
    }

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes taps reach performClick even when no OnClickListener is set.
        setClickable(true);
        setGravity(Gravity.CENTER);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public boolean isCheck() {
        return check;
    }

    /** 设置选中状态, 不回调监听 */
    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
    }

    @Override
    public boolean performClick() {
        // The state flips and the listener runs before super.performClick, so an OnClickListener
        // already sees the new state.
        check = !check;
        setSelected(check);
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(this, check);
        }
        return super.performClick();
    }
}
