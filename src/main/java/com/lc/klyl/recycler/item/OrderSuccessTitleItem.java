/*
 * Header item for the payment success page.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 支付成功页顶部: 商品类型和金额
 */
public class OrderSuccessTitleItem extends Item {
    public String goods_type;
    public String money;

    /**
     * Both values are stored exactly as passed. money is text, so no rounding happens here.
     */
    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
