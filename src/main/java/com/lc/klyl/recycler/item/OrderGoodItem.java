/*
 * One line in order confirmation with cart and goods ids, spec fields, an image, price as text and
 * quantity as an int.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 确认订单里的一件商品
 */
public class OrderGoodItem extends Item {
    public String cart_id;
    public String goods_id;
    public String title;
    public String attr;
    public String goods_attr;
    public String products_id;
    public String file;
    public String price;
    public int number;
}
