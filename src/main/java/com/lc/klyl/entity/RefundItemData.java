/*
 * Serializable, which lets it be placed in an Intent extra. status and type are string codes,
 * distribution_type is an int, and isSend and isGet default to false.
 */
package com.lc.klyl.entity;

import java.io.Serializable;

/**
 * 申请售后的商品, 从订单列表带到选择服务类型和申请页
 */
public class RefundItemData implements Serializable {
    public String order_goods_id;
    public String file;
    public String goods_name;
    public String attr;
    public String price;
    public String number;
    /** 订单状态 */
    public String status;
    public int distribution_type;
    /** 是否已发货 */
    public boolean isSend;
    /** 是否已收货 */
    public boolean isGet;
    /** 1 仅退款, 2 退货退款 */
    public String type;
}
