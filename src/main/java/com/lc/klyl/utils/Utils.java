/*
 * Converts dp to pixels and throttles clicks through one static timestamp shared by every caller.
 */
package com.lc.klyl.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * 尺寸换算和防连点
 */
public class Utils {

    /** 两次点击至少间隔的毫秒数 */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay in the past lets the first click pass, since elapsedRealtime is never
     * negative.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 距上次点击超过 1 秒时为 true; 太快的点击返回 false, 调用处不做处理 */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean notFast = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        // This is updated even on rejected clicks, so taps under a second apart keep being
        // refused.
        lastClickTime = now;
        return notFast;
    }
}
