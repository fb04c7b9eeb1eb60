/*
 * Per-status counts are strings that default to "0", so they read as zero before a response fills
 * them; the coupon list starts empty.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券: 一页券和各状态的数量
 */
public class CouponListInfo {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public String unused = "0";
    public String been_used = "0";
    public String have_expired = "0";
    public List<GoodItem> list = new ArrayList<>();
}
