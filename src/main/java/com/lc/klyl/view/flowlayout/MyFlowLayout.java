/*
 * Places children left to right and starts a new line when the next child would pass the inner
 * width. The same space is used between items and between lines. onMeasure and onLayout walk the
 * children with identical wrapping arithmetic, so the measured height matches the positions
 * actually laid out.
 */
package com.lc.klyl.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 流式布局: 子 view 从左往右排, 放不下就换行
 */
public class MyFlowLayout extends ViewGroup {

    /** 标签之间的间距 */
    private final int space = ScaleScreenHelperFactory.getInstance().getWidthHeight(20);

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is removed first, so wrapping is tested against the content width only.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wraps only when its line already holds something, so a child wider than the
            // line sits alone instead of looping. With width 300, space 20 and three children 100
            // wide, x goes 0, 120, 240, and the third child wraps because 240 + 100 > 300.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            // The space after a child counts toward the next fit test but never adds to the
            // height.
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Width is always the full given size. Height is the lines plus the gaps between them plus
        // padding, adjusted by resolveSize to the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
