/*
 * Shows a countdown as hh:mm:ss, ticking each second through an Android CountDownTimer.
 * setDownTime stores and shows the start value, and startDownTimer runs it while tracking what is
 * left. Window detach and reattach pause and resume a running countdown, taking off the time spent
 * away, and the listener is called at zero.
 */
package com.lc.klyl.view.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 首页限时抢购的倒计时, 显示 时:分:秒
 */
public class HomeSingleCommonTimerView extends TextView {

    private long downTime;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;
    private boolean running;
    private boolean pausedOnDetach;
    private long remaining;
    private long detachedAt;

    public HomeSingleCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param downTime 剩余毫秒数
     */
    public void setDownTime(int downTime) {
        this.downTime = downTime;
        show(downTime);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        if (timer != null) {
            timer.cancel();
        }
        pausedOnDetach = false;
        running = true;
        // Seeded before the first tick arrives, so a detach right after start still saves the full
        // time.
        remaining = downTime;
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                show(0);
                // 监听在开始之后才设置
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            // Time away is taken off what was left: 90000 ms left and 30000 ms away restarts at
            // 60000, clamped at 0 if away longer.
            downTime = Math.max(0, remaining - (SystemClock.elapsedRealtime() - detachedAt));
            startDownTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running timer is paused here; pausedOnDetach is what makes the next attach
        // restart it, so a finished or never-started timer stays put.
        if (timer != null && running) {
            timer.cancel();
            pausedOnDetach = true;
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    private void show(long millis) {
        long second = millis / 1000;
        // Hours are not wrapped at 24: 3725000 ms gives 3725 s and shows 01:02:05.
        setText(String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60));
    }
}
