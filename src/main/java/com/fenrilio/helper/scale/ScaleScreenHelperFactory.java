/*
 * Converts sizes from a 750-pixel-wide design to device pixels by the ratio of screen width to
 * 750, and applies such sizes to views. Text sizes use the same conversion; loadViewGroup and
 * loadViewPadding convert nothing.
 */
package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按设计稿宽度 750 换算尺寸
 */
public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();
    private static final int DESIGN_WIDTH = 750;

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    /** 设计稿上的像素换算成屏幕像素 */
    public int getWidthHeight(int designPx) {
        // Reads the system display width on each call. E.g. on a 1080 px wide screen, 100 design
        // px becomes round(100 × 1080 / 750) = 144.
        return Math.round(designPx * (float) Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    /** 限制 view 的最大高度 (设计稿像素) */
    public void loadViewMaxHeight(final View view, int designPx) {
        final int max = getWidthHeight(designPx);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only shrinks the view; after the height is set to max the next layout sees
                // exactly max and leaves it alone.
                if (bottom - top > max) {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = max;
                    v.setLayoutParams(params);
                }
            }
        });
    }

    /** 布局按 dp 排版, 已随屏幕缩放, 原样返回 */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    /** 文字大小 (设计稿像素) 换算成屏幕像素 */
    public int getSize(int designPx) {
        return getWidthHeight(designPx);
    }

    /** 设置内边距, 参数已是屏幕像素 */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
