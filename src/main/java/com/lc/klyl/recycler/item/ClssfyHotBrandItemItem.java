/*
 * Hot-brand item for the category page. Brand is static, so it can be created or parsed without an
 * enclosing item.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右侧底部的热门品牌
 */
public class ClssfyHotBrandItemItem extends Item {
    public List<Brand> list = new ArrayList<>();

    public static class Brand {
        public String brand_id;
        public String title;
        public String file;
    }
}
