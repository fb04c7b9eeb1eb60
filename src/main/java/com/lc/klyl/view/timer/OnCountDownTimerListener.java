/*
 * Callback run by the countdown view when its time reaches zero.
 */
package com.lc.klyl.view.timer;

/**
 * 倒计时结束
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
