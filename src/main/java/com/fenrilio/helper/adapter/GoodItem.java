/*
 * Empty subclass of Item; being its own class, it gets a separate view type in AppRecyclerAdapter.
 */
package com.fenrilio.helper.adapter;

/**
 * 可选中的商品列表项的基类, 购物车一类的列表按它传递选中的商品
 */
public class GoodItem extends Item {

    public GoodItem() {
    }
}
