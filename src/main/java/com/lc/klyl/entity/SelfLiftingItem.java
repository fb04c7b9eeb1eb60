/*
 * Serializable pickup point record with contact, start and end times, week, address parts and
 * lat/lng. isSelect holds a selection flag beside the data.
 */
package com.lc.klyl.entity;

import java.io.Serializable;

/**
 * 自提点
 */
public class SelfLiftingItem implements Serializable {
    public String id;
    public String store_id;
    public String anme;//自提点名称
    public String contacts_name;
    public String phone;
    public String start_time;
    public String end_time;
    public String week;
    public String province;
    public String city;
    public String area;
    public String address;
    public double lat;
    public double lng;
    public boolean isSelect;
}
