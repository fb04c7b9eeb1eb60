/*
 * Lazily created singleton that keeps one deadline per tag on the uptime clock and posts an expiry
 * callback for it on the main thread. countDown records the end time and schedules the callback
 * with the tag as token; getTime works out the remaining milliseconds from the stored end time.
 */
package com.fenrilio.helper.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时服务: 按 tag 记下各个倒计时的结束时间, 到点回调; 页面按 tag 读取剩余时间
 */
public class CountDownService {

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        /**
         * @param state false 表示倒计时已结束
         */
        void onTimerState(boolean state) throws Exception;
    }

    private static CountDownService service;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Entries remain after their deadline passes, and getTime then clamps them to 0.
     */
    private final Map<String, Long> endTimes = new HashMap<>();

    public static void StartService(OnServiceCallBack callBack) {
        if (service == null) {
            service = new CountDownService();
        }
        callBack.onService(service);
    }

    /**
     * 开始 (或重新开始) tag 的倒计时
     */
    public void countDown(String tag, long millis, final OnTimerStateCallBack callBack) {
        // The uptime clock stops during deep sleep, so sleep time does not count toward the
        // countdown.
        long end = SystemClock.uptimeMillis() + millis;
        endTimes.put(tag, end);
        handler.removeCallbacksAndMessages(tag);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onTimerState(false);
                } catch (Exception e) {
                    Log.e("CountDownService", "onTimerState", e);
                }
            }
        }, tag, end);
    }

    /**
     * tag 剩余的毫秒数, 没有或已结束为 0
     */
    public long getTime(String tag) {
        Long end = endTimes.get(tag);
        // E.g. an end of 10000 and a current uptime of 7500 give 2500; unknown tags and passed
        // deadlines give 0.
        return end == null ? 0 : Math.max(0, end - SystemClock.uptimeMillis());
    }
}
