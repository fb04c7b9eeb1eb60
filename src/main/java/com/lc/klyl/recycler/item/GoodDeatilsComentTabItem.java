/*
 * Review summary item: total is an int count, while praise_rate is kept as text.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 商品评价的统计: 评价数和好评率
 */
public class GoodDeatilsComentTabItem extends Item {
    public int total;
    public String praise_rate;
}
