package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 商品的一条评价
 */
public class GoodDeatilsComentItem extends Item {
}
