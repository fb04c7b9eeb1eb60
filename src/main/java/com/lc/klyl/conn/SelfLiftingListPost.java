/*
 * Loads a store's pickup points for the given location, keyword and area through the form-post
 * base class. Each "result" entry becomes a SelfLiftingItem, and the entry whose take_id matches
 * id is marked selected. The message goes into TOAST. A nonzero code or a missing array still
 * returns an Info with an empty list.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//店铺的自提点, 按距离排列
@HttpInlet("take/take_list")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {

    public String store_id;
    public String lat;
    public String lng;
    public String keyword;
    public String area;
    /**
     * Compared with each take_id, so a null here leaves every item unselected.
     */
    public String id;//已选的自提点

    public SelfLiftingListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        TOAST = info.message = json.optString("message");
        info.code = json.optInt("code");
        JSONArray array = json.optJSONArray("result");
        if (info.code == 0 && array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                SelfLiftingItem item = new SelfLiftingItem();
                // The reply keys differ from the field names: take_id becomes id, contacts_phone
                // becomes phone, and start_hours and end_hours become start_time and end_time.
                item.id = obj.optString("take_id");
                item.store_id = obj.optString("store_id");
                item.anme = obj.optString("take_name");
                item.contacts_name = obj.optString("contacts_name");
                item.phone = obj.optString("contacts_phone");
                item.start_time = obj.optString("start_hours");
                item.end_time = obj.optString("end_hours");
                item.week = obj.optString("week");
                item.province = obj.optString("province");
                item.city = obj.optString("city");
                item.area = obj.optString("area");
                item.address = obj.optString("address");
                // optDouble gives NaN when lat or lng is missing or not numeric.
                item.lat = obj.optDouble("lat");
                item.lng = obj.optDouble("lng");
                item.isSelect = item.id.equals(id);
                info.list.add(item);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
