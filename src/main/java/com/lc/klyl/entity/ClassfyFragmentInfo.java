/*
 * Classify page response: a code, the level flag, and the first-level categories. The list starts
 * empty, so it can be iterated even when nothing fills it. Each category carries string ids, a
 * title, a file and an isSelect flag.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品分类页: 一级分类
 */
public class ClassfyFragmentInfo {
    public int code;
    /** 分类层级: "0" 只显示热门宫格, 其余显示左侧一级分类和右侧的二三级 */
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    /** 一级分类; 右侧列表里作为标题再出现一次 */
    public static class ClassFyOneItem extends Item {
        public String goods_classify_id;
        public String adv_id;
        public String title;
        public String file;
        public boolean isSelect;
    }
}
