/*
 * Describes one store: image file, title, address, area, phone, ids, province and city,
 * coordinates, distance and sort. It extends the adapter Item and is marked Serializable.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class MenDianItem extends Item implements Serializable {
    public String file;
    public String title;
    public String address;
    public String area;
    public String phone;
    public int flagship_id;
    public String province;
    public String city;
    /**
     * lng, lat and distance are boxed Double, so each can be null; unboxing a null one throws
     * NullPointerException.
     */
    public Double lng;
    public Double lat;
    public Double distance;
    public int sort;
}
