package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页新品
 */
public class NewItem extends Item {
}
