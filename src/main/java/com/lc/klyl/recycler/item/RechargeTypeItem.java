/*
 * Payment method row; isChoose flags the picked method.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 支付方式
 */
public class RechargeTypeItem extends Item {
    public String name;
    public String file;
    public String type;
    public boolean isChoose;
}
