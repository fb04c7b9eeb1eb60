package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 积分首页的功能入口一栏(积分明细, 兑换记录, 赚积分)
 */
public class FourFunItem extends Item {
}
