/*
 * TextView subclass that keeps a timer tag string given through setTimerTag, alongside normal text
 * view behavior.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 订单详情头部的倒计时文字, 按 tag 区分是哪一个倒计时
 */
public class OrderCountDowmView extends TextView {

    private String timerTag;

    public OrderCountDowmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(String timerTag) {
        this.timerTag = timerTag;
    }
}
