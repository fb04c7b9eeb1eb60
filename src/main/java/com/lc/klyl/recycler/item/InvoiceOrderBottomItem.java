/*
 * Order footer item. freight is a float, and message starts as an empty string rather than null.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 发票邮寄订单的底部: 配送方式、运费和买家留言
 */
public class InvoiceOrderBottomItem extends Item {
    public float freight;
    public String paytype;//配送方式, 0 暂无配送方式
    public String message = "";
}
