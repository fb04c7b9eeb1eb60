package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品分类页右侧: 广告图, 二级标题, 三级分类, 热门品牌, 按显示顺序排列
 */
public class ClassfyRightInfo {
    public int code;
    public List<Item> list = new ArrayList<>();
}
