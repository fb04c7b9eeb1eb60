package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页当季分类(副标题)
 */
public class SeasonCateItem extends Item {
}
