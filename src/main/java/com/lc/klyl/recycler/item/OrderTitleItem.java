/*
 * Order detail header with status, logistics, consignee name and phone, and an address split into
 * province, city, area, street and detail. create_time is an int.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情的头部: 状态, 收货人和物流
 */
public class OrderTitleItem extends Item {
    public String status;
    public String express_value;
    public String express_number;
    public String express_name;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public int create_time;
}
