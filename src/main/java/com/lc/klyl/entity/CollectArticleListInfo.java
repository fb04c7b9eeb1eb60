/*
 * One page of collected content with total, current_page and per_page counters; the list starts
 * empty rather than null.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收藏的内容: 一页文章 (ContentItem)
 */
public class CollectArticleListInfo {

    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public List<GoodItem> list = new ArrayList<>();
}
