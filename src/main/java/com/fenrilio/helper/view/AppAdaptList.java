/*
 * ListView that asks for as much height as its rows need, so every row is laid out inside a
 * scrolling parent.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容撑开的 ListView, 放在弹窗或滚动布局里时全部行都显示
 */
public class AppAdaptList extends ListView {

    public AppAdaptList(Context context) {
        super(context);
    }

    public AppAdaptList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST bound makes ListView measure all rows; the shift keeps the size
        // within the bits a MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
