/*
 * Red packet record that reads its fields from a JSON object when one is given.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import org.json.JSONObject;

/**
 * 红包. 由 json 创建时读出各字段; 传 null 时由调用处填写
 */
public class RedPocketItem extends Item {
    public String type;//红包列表的状态
    public String id;
    public String title;
    public String actual_price;//红包金额
    public String full_subtraction_price;//满多少可用
    public String start_time;
    public String end_time;
    public boolean isChoose;//下单时选用

    public RedPocketItem(JSONObject object) {
        // With null every string field stays null and isChoose stays false. type is never set
        // here, with or without JSON.
        if (object != null) {
            // The id comes from the red_packet_id key. optString returns an empty string for a
            // missing key, so a parsed packet has no null fields among these six.
            id = object.optString("red_packet_id");
            title = object.optString("title");
            actual_price = object.optString("actual_price");
            full_subtraction_price = object.optString("full_subtraction_price");
            start_time = object.optString("start_time");
            end_time = object.optString("end_time");
        }
    }
}
