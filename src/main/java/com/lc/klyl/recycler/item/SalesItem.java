/*
 * Home navigation data: an in_state string next to four lists.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航: 按钮分上下两行, 加上头条
 */
public class SalesItem extends Item {
    public String in_state;
    /**
     * list, list_top and list_bottom all hold NewHomeBannerBean buttons; each list starts empty.
     */
    public List<NewHomeBannerBean> list = new ArrayList<>();
    public List<NewHomeBannerBean> list_top = new ArrayList<>();
    public List<NewHomeBannerBean> list_bottom = new ArrayList<>();
    public List<HotspotItem> hotspotItems = new ArrayList<>();
}
