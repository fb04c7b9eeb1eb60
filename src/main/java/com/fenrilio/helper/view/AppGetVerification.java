/*
 * A text view that, once startCountDown is called, disables itself and counts down 60 seconds,
 * showing the whole seconds left on each tick. When the count ends it puts back the text it had
 * before the first start and enables itself again. The running timer and the saved text are shared
 * by the tick, finish and detach paths.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮: startCountDown 后倒计时 60 秒, 期间显示剩余秒数且不可点击, 结束后恢复原文字
 */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence originalText;

    public AppGetVerification(Context context) {
        this(context, null);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        } else {
            // The text is saved only when no timer is running, so a restart in the middle of a
            // count keeps the real label and not a countdown string.
            originalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This rounds up. With 59,400 ms left, (59400 + 999) / 1000 gives 60.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(originalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops ticks from touching a view that is no longer shown, and
        // resets the view the same way onFinish does.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
