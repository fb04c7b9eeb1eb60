/*
 * Fetches service_items/index and maps the reply onto Info with Gson, with paging counters in Data
 * and the service entries as YItem.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("service_items/index")
public class YuYuanItemListPost extends BaseAsyPost<YuYuanItemListPost.Info> {

    public YuYuanItemListPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        // TOAST takes the server message before conversion, so it is set even if Gson throws.
        TOAST = o.optString("message");

        Gson gson = new Gson();
        Info info = gson.fromJson(o.toString(), Info.class);
        return info;
    }


    public class Info implements Serializable {

        public int code;
        public String message;
        public Data data;

        public class Data implements Serializable {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<YItem> data;

            public class YItem implements Serializable {

                public int service_items_id;
                public String description;
                public int status;
                public String title;
                public String create_time;
                public String delete_time;
                /**
                 * lat and lng are boxed Double values, so they are null, not 0, when the reply
                 * omits them.
                 */
                public Double lat;//纬度
                public Double lng;//经度
                /**
                 * Stays false unless the reply carries a check key.
                 */
                public boolean check;
            }

        }
    }
}
