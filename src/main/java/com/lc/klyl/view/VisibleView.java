/*
 * AppCheck subclass whose label follows its selected state. The constructor passes false, so the
 * view starts with the show label.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;

/**
 * 密码显示/隐藏开关: 选中时密码明文, 文字提示点击后的动作
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context) {
        this(context, null);
    }

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Every selection change rewrites the label, including calls made by the parent class,
        // because the override is dispatched virtually.
        super.setSelected(selected);
        setText(selected ? "隐藏" : "显示");
    }
}
