/*
 * Banner item whose slides are ThemeBean entries; the list starts empty.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页滚动图
 */
public class BannerItem extends Item {
    public List<ThemeBean> list = new ArrayList<>();
}
