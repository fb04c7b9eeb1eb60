/*
 * One region choice. CityProvinceView keeps isChoose true on exactly one entry of its list.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 省市区街道里的一项
 */
public class ExpressAddressItem extends Item {
    public String id;
    public String name;
    public int type;//级别
    public boolean isChoose;
}
