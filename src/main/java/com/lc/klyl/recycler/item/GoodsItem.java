/*
 * Row item holding the goods shown in one row; the list starts empty.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行两个商品
 */
public class GoodsItem extends Item {
    public List<GoodItem> list = new ArrayList<>();
}
