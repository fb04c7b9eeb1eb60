/*
 * Container whose only member is the nested Coupon record.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 店铺优惠券
 */
public class GoodCouponItem extends Item {

    /**
     * Serializable, so coupons can be put into Intent or Bundle extras. Static, so no
     * GoodCouponItem instance is needed to create one.
     */
    public static class Coupon implements Serializable {
        public String coupon_id;
        public String store_id;
        public String title;
        public String actual_price;//优惠金额
        public String full_subtraction_price;//满多少可用
        public String start_time;
        public String end_time;
        public boolean isReceive;//已领取
        public boolean isChoose;//下单时选用
    }
}
