/*
 * Thin subclass of Guide that can be built from XML and adds no behavior of its own.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * 引导页控件
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
