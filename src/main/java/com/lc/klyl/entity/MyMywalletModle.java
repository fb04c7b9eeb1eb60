/*
 * Holds a code and wallet data: coupon, red packet, points and usable money as strings.
 */
package com.lc.klyl.entity;

public class MyMywalletModle {

    public int code;
    public MywalletData data;

    public class MywalletData {

        public String coupon;
        public String red_packet;
        public String pay_points;
        public String usable_money;

    }
}
