/*
 * A text view acting as a check circle: setCheck stores the flag, mirrors it into the selected
 * state and switches glyph and colour. It uses the main colour when checked and text_gray
 * otherwise.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 购物车的勾选圈: 只显示选中与否, 点击由外层布局处理
 */
public class CheckView extends TextView {

    private boolean check;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setCheck(false);
    }

    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        setText(check ? "●" : "○");
        if (check) {
            ChangeUtils.setTextColor(this);
        } else {
            setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * Returns the stored flag, which only setCheck assigns.
     */
    public boolean isCheck() {
        return check;
    }
}
