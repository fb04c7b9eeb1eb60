package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页底部版权
 */
public class CopyrightItem extends Item {
}
