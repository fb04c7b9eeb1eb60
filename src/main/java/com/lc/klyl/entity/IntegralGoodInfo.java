/*
 * Describes one points goods entry: id, url, name, price, points and added count, plus code,
 * message and an advert item.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.AdvertItem;
import com.fenrilio.helper.adapter.Item;

public class IntegralGoodInfo extends Item {
    public int code;
    public String message;

    /**
     * Created eagerly, so advertItem is non-null until reassigned.
     */
    public AdvertItem advertItem = new AdvertItem();


    public String id;
    public String url;
    public String integral_name;
    public String price;
    public String integral;
    public String add_number;
}
