/*
 * Pickup voucher item with four strings: voucher title, pickup address, product name and price.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 自提订单的提货凭证: 提货码, 自提点地址, 商品和价格
 */
public class PrivateStoreItem extends Item {
    public String documentTitle;
    public String address_name;
    public String good_name;
    public String good_price;
}
