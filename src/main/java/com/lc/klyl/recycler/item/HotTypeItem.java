/*
 * One top-level category block. It holds an id and title, an advert made of file, type and
 * content, and the category's goods.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页一级分类: 分类广告图和分类下的商品
 */
public class HotTypeItem extends Item {
    public String goods_classify_id;
    public String adv_id;
    public String title;
    // 分类广告
    public String file;
    public String type;
    public String content;
    public List<GoodItem> list = new ArrayList<>();
}
