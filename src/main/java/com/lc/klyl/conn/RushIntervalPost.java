/*
 * Loads the flash-sale sessions into a list of RushsItem, each with its id, name and end time. A
 * nonzero code gives null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.RushsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购的场次
 */
@HttpInlet("limit/interval")
public class RushIntervalPost extends BaseAsyPost<RushIntervalPost.Info> {

    public RushIntervalPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONArray array = o.optJSONArray("data");
        // A missing "data" array gives an empty list. Each element is fetched with optJSONObject
        // three times, once per field.
        for (int i = 0; array != null && i < array.length(); i++) {
            RushsItem item = new RushsItem();
            item.limit_interval_id = array.optJSONObject(i).optString("limit_interval_id");
            item.interval_name = array.optJSONObject(i).optString("interval_name");
            item.end_time = array.optJSONObject(i).optString("end_time");
            info.list.add(item);
        }
        return info;
    }

    /**
     * Inner, non-static class, created here through the enclosing request instance; list starts
     * empty.
     */
    public class Info {
        public int code;
        public List<RushsItem> list = new ArrayList<>();
    }
}
