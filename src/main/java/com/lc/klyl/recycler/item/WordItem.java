package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页文字
 */
public class WordItem extends Item {
}
