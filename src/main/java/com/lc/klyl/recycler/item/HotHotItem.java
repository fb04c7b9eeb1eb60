/*
 * Popular-goods section that reuses ThemeBean, which carries the price fields it needs.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页人气商品
 */
public class HotHotItem extends Item {
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
