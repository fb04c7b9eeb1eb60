/*
 * Store footer in order confirmation, holding the store id and its pickup points; the list starts
 * empty.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.SelfLiftingItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单里一个店铺的底部: 店铺和它的自提点
 */
public class OrderBottomItem extends Item {
    public String store_id;
    public List<SelfLiftingItem> list = new ArrayList<>();
}
