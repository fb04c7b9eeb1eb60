package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 积分首页的商品类型选择栏
 */
public class TypeChooseItem extends Item {
}
