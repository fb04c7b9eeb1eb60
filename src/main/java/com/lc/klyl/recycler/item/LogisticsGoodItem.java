/*
 * Tracked product item. It is Serializable, so it can be put into Intent or Bundle extras.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 物流详情里的商品
 */
public class LogisticsGoodItem extends Item implements Serializable {
    public String thumb;
    public String title;
    public String price;
}
