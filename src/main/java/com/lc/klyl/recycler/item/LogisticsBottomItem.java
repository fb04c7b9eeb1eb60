/*
 * Oldest tracking entry, with the same time and content fields as the others.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 最早的一条物流记录
 */
public class LogisticsBottomItem extends Item {
    public String time;
    public String content;
}
