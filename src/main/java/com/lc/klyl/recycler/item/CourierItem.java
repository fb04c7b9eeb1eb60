/*
 * Logistics header item with courier name, tracking number and phone.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流详情的快递公司, 单号和电话
 */
public class CourierItem extends Item {
    public String express_name;
    public String express_number;
    public String phone;
}
