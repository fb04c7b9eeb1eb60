/*
 * Month header row in the upgrade log, holding one time string.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 升级记录的月份行
 */
public class LiftingTimeItem extends Item {
    public String time;
}
