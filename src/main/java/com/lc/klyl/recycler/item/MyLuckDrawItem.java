package com.lc.klyl.recycler.item;

/**
 * 一条中奖记录, 由 Gson 按字段名解析
 */
public class MyLuckDrawItem {
    public String activity_order_id;
    public String prize_title;
    public String file;
    public String prize_type;// 1 优惠券, 3 实物, 4 积分
    public String create_time;
    public String status_title;// 发放状态, 如 "待发货"
}
