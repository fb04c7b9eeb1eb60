/*
 * Holds one page of goods for a list screen: code, message, paging numbers and discount. It also
 * holds three lists, of GoodsItem, of GoodItem and of ThemeBean, each starting empty.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.GoodsItem;
import com.lc.klyl.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {
    public int code;
    public String message;
    public int current_page;
    public int total;
    public int per_page;
    public int discount;

    /**
     * list and singlelist hold two different types, GoodsItem and GoodItem, so they are not
     * interchangeable.
     */
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();
    public List<ThemeBean> themeBeanList = new ArrayList<>();

    // 参数未使用
    public GoodListInfo(boolean flag) {
    }

}
