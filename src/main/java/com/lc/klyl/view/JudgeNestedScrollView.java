/*
 * NestedScrollView subclass that only adds the code and XML constructors, so all scrolling comes
 * from the parent class.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 店铺页的滚动容器
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
