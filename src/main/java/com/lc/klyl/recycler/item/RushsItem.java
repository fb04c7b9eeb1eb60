/*
 * Flash-sale block with session id and name, end time, a countdown held as a long, and the
 * session's goods.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页限时抢购: 当前场次和场次里的商品
 */
public class RushsItem extends Item {
    public String limit_interval_id;
    public String interval_name;
    public String end_time;
    public long count_down;//毫秒
    public List<GoodItem> list = new ArrayList<>();
}
