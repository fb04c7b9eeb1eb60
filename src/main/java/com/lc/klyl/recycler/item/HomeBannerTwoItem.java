/*
 * Second banner strip item whose slides are ThemeBean entries in an initially empty list.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页二次滚动图
 */
public class HomeBannerTwoItem extends Item {
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
