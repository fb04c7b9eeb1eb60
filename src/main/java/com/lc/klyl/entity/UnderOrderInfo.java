/*
 * Store order detail split into three nested holders. The first has shop name, phone and address.
 * The second has total, discount and paid amounts as strings. The third, ExpressItem, has order
 * number, creation time and pay type.
 */
package com.lc.klyl.entity;

/**
 * 到店 (线下) 订单详情: 店铺, 金额和订单信息
 */
public class UnderOrderInfo {
    public int code;
    public String message;
    public ShopItem orderShopItem;
    public MoneyItem moneyItem;
    public ExpressItem orderExpressItem;

    public static class ShopItem {
        public String store_name;
        public String phone;
        public String address;
    }

    public static class MoneyItem {
        public String total_price;
        public String discount_price;
        public String pay_price;
    }

    /** 订单信息 */
    public static class ExpressItem {
        public String order_number;
        public String create_time;
        public String pay_type;
    }
}
