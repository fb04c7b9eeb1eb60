/*
 * An AppCheck subclass that shows its box as a text glyph chosen from its selected state, starting
 * unselected.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;

/**
 * 注册协议勾选框, 默认未勾选
 */
public class AgreementView extends AppCheck {

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setText(selected ? "☑" : "☐");
    }
}
