package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的评价里的时间行
 */
public class MyEvalauateTimeItem extends Item {
}
