/*
 * Lists service points. The reply is mapped by Gson onto the nested Info, Data and Ponit classes,
 * whose field names must match the JSON keys, and the message is stored in TOAST first. No code
 * check is done, so callers read Info.code themselves.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("service_point/index")
public class PointListPost extends BaseAsyPost<PointListPost.Info> {
    public String area;
    public String city;
    public String flagship_id;
    /**
     * page has no default, so it stays 0 unless the caller sets it.
     */
    public int page;
    public String province;
    public String service_time;

    public PointListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
        return new Gson().fromJson(t.toString(), Info.class);
    }

    public class Info implements Serializable {
        public int code;
        public Data data;
        public String message;

        public class Data implements Serializable {
            public int current_page;
            /**
             * data holds the points of one page; current_page, last_page, per_page and total
             * describe the paging around it.
             */
            public List<Ponit> data;
            public int last_page;
            public int per_page;
            public int total;

            public class Ponit implements Serializable {
                public String address;
                public String area;
                public String city;
                public String create_time;
                public String delete_time;
                public int flagship_id;
                /**
                 * lat and lng are boxed Double, so they stay null when the JSON lacks them, while
                 * int fields such as flagship_id fall back to 0.
                 */
                public Double lat;
                public Double lng;
                public String member_id;
                public String phone;
                public String province;
                public int service_id;
                public String service_time;
                public int status;
                public String title;
            }
        }
    }
}
