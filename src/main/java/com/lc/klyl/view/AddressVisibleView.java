/*
 * An AppCheck subclass whose text follows its selected state; it is set unselected in the
 * constructor so the label is right from the start.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;

/**
 * 设为默认地址的开关: 点击切换, 文字显示当前状态
 */
public class AddressVisibleView extends AppCheck {

    public AddressVisibleView(Context context) {
        this(context, null);
    }

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setText(selected ? "是" : "否");
    }
}
