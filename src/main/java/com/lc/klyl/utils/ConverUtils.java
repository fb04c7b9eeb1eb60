/*
 * Sets a view's height in pixels, creating full-width layout params when the view has none yet, as
 * with a view built in code.
 */
package com.lc.klyl.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式状态栏下, 用占位控件撑出状态栏的高度
 */
public class ConverUtils {

    /** 把控件的高设为 height (像素) */
    public static void setStatusBarHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
