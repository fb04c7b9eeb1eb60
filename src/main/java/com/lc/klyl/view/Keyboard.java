/*
 * Builds a keypad from a string array: key TextViews three per row, with each row a horizontal
 * LinearLayout stacked vertically. A click reports the key's index and text to the listener that
 * is read at click time, so the listener can be set before or after setKeyboardKeys. Calling
 * setKeyboardKeys again replaces every key.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 数字键盘: setKeyboardKeys 传入的键每行 3 个排开 (12 个键即 4 行), 点击回调位置和键值
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    private OnClickKeyboardListener onClickKeyboardListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.text_gray));
    }

    public void setKeyboardKeys(final String[] keys) {
        removeAllViews();
        // Every row is 50 dp tall, converted to pixels for the current display.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at index 0, 3, 6 and so on. Ten keys give rows of 3, 3, 3 and 1,
            // and the lone last key stretches across its row because every key has weight 1.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final int position = i;
            TextView key = new TextView(getContext());
            key.setText(keys[i]);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(getResources().getColor(R.color.text_black));
            key.setBackgroundColor(getResources().getColor(R.color.white));
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickKeyboardListener != null) {
                        onClickKeyboardListener.onKeyClick(position, keys[position]);
                    }
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // The 1 px margins let the gray container background show between the white keys as
            // grid lines.
            params.setMargins(1, 1, 1, 1);
            row.addView(key, params);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }
}
