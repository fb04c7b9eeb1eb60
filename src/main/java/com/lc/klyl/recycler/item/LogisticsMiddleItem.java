/*
 * Middle tracking entry: time and text, the same shape as the top entry.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 中间的物流记录
 */
public class LogisticsMiddleItem extends Item {
    public String time;
    public String content;
}
