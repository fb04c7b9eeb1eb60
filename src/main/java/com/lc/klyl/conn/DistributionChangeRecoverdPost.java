/*
 * Reads one page of level-change records grouped by month and flattens them into one list for
 * display: a month header row, then that month's records, then the next month. Paging fields come
 * from the same data object; a nonzero code leaves the list empty but still returns Info with code
 * and message.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.LiftingConItem;
import com.lc.klyl.recycler.item.LiftingTimeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销等级升级记录, 按月分组
 */
@HttpInlet("distribution_my/change_record")
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {

    //用户分销id
    public String distribution_id;
    //页码
    public int page = 1;

    public DistributionChangeRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // message is copied to TOAST before the code is checked.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Only code 0 fills paging and rows.
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                JSONArray months = data.optJSONArray("data");
                // Months and records come out in the order the server sends them.
                for (int i = 0; months != null && i < months.length(); i++) {
                    JSONObject month = months.optJSONObject(i);
                    LiftingTimeItem timeItem = new LiftingTimeItem();
                    timeItem.time = month.optString("month");
                    // The header row is added before its records; for example two months with 2
                    // and 1 records give header, record, record, header, record, five rows in all.
                    info.list.add(timeItem);
                    JSONArray array = month.optJSONArray("list");
                    // A month with no list still gets its header row.
                    for (int j = 0; array != null && j < array.length(); j++) {
                        JSONObject object = array.optJSONObject(j);
                        LiftingConItem conItem = new LiftingConItem();
                        conItem.before = object.optString("before_level");
                        conItem.after = object.optString("after_level");
                        conItem.content = object.optString("content");
                        // The record's own creation time, separate from the month on its header
                        // row.
                        conItem.time = object.optString("create_time");
                        info.list.add(conItem);
                    }
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int total;
        public int current_page;
        /**
         * total, current_page and per_page count records as the server reports them, not the
         * header rows added here.
         */
        public int per_page;
        //月份行和记录行
        public List<Item> list = new ArrayList<>();
    }
}
