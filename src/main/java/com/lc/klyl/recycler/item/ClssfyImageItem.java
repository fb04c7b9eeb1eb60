package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 分类页右侧顶部的广告图: type 1 商品, 2 店铺, content 为对应 id
 */
public class ClssfyImageItem extends Item {
    public String file;
    public String type;
    public String content;
}
