/*
 * Shared record for adverts, banners and popular goods. The first five fields describe the picture
 * and its target; the rest are goods data.
 */
package com.lc.klyl.recycler.item;

/**
 * 首页的广告图/轮播图/人气商品
 */
public class ThemeBean {
    public String adv_id;
    public String title;
    public String type;
    public String content;
    public String file;

    // 人气商品
    public String sales_volume;
    public String shop_price;
    public String shop;
    public String is_bargain;
    public String is_group;
    public String is_limit;
    public String group_price;
    public String cut_price;
    public String time_limit_price;
    /**
     * hits is the only numeric field; prices and sales volume stay strings.
     */
    public int hits;
    public String store_name;
}
