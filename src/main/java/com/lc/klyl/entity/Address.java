/*
 * Delivery address record that the ConfirmOrderChange and AddressResult events carry; Serializable
 * lets it go into an Intent or Bundle.
 */
package com.lc.klyl.entity;

import java.io.Serializable;

/**
 * 收货地址
 */
public class Address implements Serializable {
    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String location_address;//定位到的地址
    public String address;//详细地址
    public String is_default;//1 默认地址
    public double lat;
    public double lng;
}
