package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页大图
 */
public class BigItem extends Item {
}
