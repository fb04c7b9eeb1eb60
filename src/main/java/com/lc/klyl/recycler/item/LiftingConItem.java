/*
 * Upgrade-log row with the levels before and after, an explanation and a time string.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 升级记录的一条: 升级前后的等级和时间
 */
public class LiftingConItem extends Item {
    //原等级
    public String before;
    //升级后的等级
    public String after;
    //说明
    public String content;
    public String time;
}
