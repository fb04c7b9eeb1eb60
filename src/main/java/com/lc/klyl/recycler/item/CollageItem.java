/*
 * Coupon record built on the adapter library's GoodItem. It holds face value, spend threshold,
 * validity window and a status code in type.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * 我的优惠券里的一张券
 */
public class CollageItem extends GoodItem {
    public String id;
    public String title;
    public String actual_price;//面额
    public String full_subtraction_price;//满多少可用
    public String start_time;
    public String end_time;
    public String type;//0 未使用 1 已使用 2 已过期
}
