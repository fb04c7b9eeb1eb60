/*
 * Tracking status item holding a single state string.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流状态 (运输中, 已签收 ...)
 */
public class LogisticsStatusItem extends Item {
    public String state;
}
