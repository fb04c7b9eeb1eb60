/*
 * Holds one page of GoodsItem entries with code and paging numbers; the list starts empty.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code;
    public int current_page;
    public int total;
    public int per_page;
    public List<GoodsItem> list = new ArrayList<>();
}
