/*
 * Holds logistics detail: code, message and status, plus courier, goods and status items, and a
 * list of mixed adapter items.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.CourierItem;
import com.lc.klyl.recycler.item.LogisticsGoodItem;
import com.lc.klyl.recycler.item.LogisticsStatusItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
//物流
    public int code;
    public String message;
    /**
     * Starts at 0 unless assigned.
     */
    public int status = 0;//物流状态
    public CourierItem courierItem;
    public LogisticsGoodItem logisticsGoodItem;
    /**
     * Typed as the base Item, so one list can mix different item kinds; starts empty.
     */
    public List<Item> list = new ArrayList<>();
    public LogisticsStatusItem logisticsStatusItem;

}
