/*
 * Like the coupon page: the status counts default to the text "0" before a response fills them,
 * and the red packet list starts empty.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.RedPocketItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包: 一页红包和各状态的数量
 */
public class PocketInfo {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public String unused = "0";
    public String been_used = "0";
    public String have_expired = "0";
    public List<RedPocketItem> list = new ArrayList<>();
}
