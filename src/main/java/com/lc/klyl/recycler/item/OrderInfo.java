/*
 * Result holder with a code, the row list and one pay-type row.
 */
package com.lc.klyl.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票邮寄订单的确认内容: 列表依次是地址、店铺、商品、支付方式和底部 (最后一项)
 */
public class OrderInfo {
    public int code;
    /**
     * Typed as Object so rows of different item classes can share one list.
     */
    public List<Object> list = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
}
