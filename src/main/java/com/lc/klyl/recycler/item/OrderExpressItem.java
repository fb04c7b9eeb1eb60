/*
 * Holds order number and order time as two strings.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情里的订单信息 (单号, 下单时间)
 */
public class OrderExpressItem extends Item {
    public String orderNumber;
    public String orderTime;
}
