/*
 * Holds the third-level categories under one entry. Three is a static nested record with an id, a
 * title and an image file.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右侧一个二级分类下的三级分类 (三列宫格)
 */
public class ClssfyThreeItemItem extends Item {
    public List<Three> list = new ArrayList<>();

    public static class Three {
        public String goods_classify_id;
        public String title;
        public String file;
    }
}
