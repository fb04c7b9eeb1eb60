/*
 * Holds one points order detail. It has code and message, take and delivery info, freight and
 * totals, plus the goods, title, take and express items.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.OrderExpressItem;
import com.lc.klyl.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {

    public int code;
    public String message;
    public String take_id;
    public int distribution_type;
    public String freight_price;
    /**
     * Totals and freight price are strings, while freight_unit and distribution_type are ints.
     */
    public String total_integral;


    public String total_price;
    /**
     * These item references have no initializer and are null until assigned.
     */
    public GoodItem goodItem;
    public OrderTitleItem orderTitleItem;
    public SelfLiftingItem take;
    public OrderExpressItem orderExpressItem;
    public int freight_unit;
    public String take_code;
}
