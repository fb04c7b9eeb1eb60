/*
 * Shows a countdown as hours:minutes:seconds. It does this by re-posting one tick per second, and
 * each tick reads the remaining time for timerTag from CountDownService. setTimerTag starts the
 * chain.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenrilio.helper.service.CountDownService;

/**
 * 生鲜首页抢购的倒计时: 每秒从 CountDownService 读出 tag 的剩余时间, 显示 时:分:秒
 */
public class HomeRushFreshTimer extends TextView {

    private String timerTag;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick gets a service instance through the StartService callback and reads the
            // time inside that callback.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // The value is divided by 1000 into whole seconds, and hours are not wrapped:
                    // 3725 shows 01:02:05, and 90000 shows 25:00:00.
                    long second = service.getTime(timerTag) / 1000;
                    setText(String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60));
                    // Once the value reaches zero or less, no further tick is posted and the last
                    // text stays on screen.
                    if (second > 0) {
                        postDelayed(tick, 1000);
                    }
                }
            });
        }
    };

    public HomeRushFreshTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(String timerTag) {
        this.timerTag = timerTag;
        // Removing any pending tick first keeps a single chain running when the tag changes.
        removeCallbacks(tick);
        post(tick);
    }
}
