/*
 * Pay-method row that reads the current choice from its linked store instead of keeping its own
 * copy.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单里一个店铺的支付方式一行 (点它把自己发出去, 页面弹出选择框); 选中的方式记在店铺的 payType
 */
public class ShopPayTypeItem extends Item {
    public OrderShopItem shopItem;
    public List<PayType> list = new ArrayList<>();

    public static class PayType {
        public String type;//1 在线支付
        public String name;
    }

    /** 店铺当前选中的方式名 */
    public String chooseName() {
        for (PayType payType : list) {
            // Matches each type against shopItem.payType. shopItem must be set before the call,
            // and every PayType needs a non-null type.
            if (payType.type.equals(shopItem.payType)) {
                return payType.name;
            }
        }
        // No match, or an empty list, gives an empty string. For example, payType "2" with only
        // type "1" listed returns "".
        return "";
    }
}
