/*
 * Reads the status bar height in pixels from the platform dimen resource; getIdentifier returns 0
 * when that resource is absent.
 */
package com.lc.klyl.utils;

import android.content.Context;

/**
 * 系统界面的尺寸
 */
public class PropertyUtils {

    /** 状态栏(通知栏)的高度, 像素; 取不到时为 0 */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
