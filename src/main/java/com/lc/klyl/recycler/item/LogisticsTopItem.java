/*
 * Newest tracking entry, with time and text fields named as in the other logistics entries.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 最新的一条物流记录
 */
public class LogisticsTopItem extends Item {
    public String time;
    public String content;
}
