/*
 * Loads one page of stores, optionally near lat and lng, and maps the reply with Gson onto
 * MenDianBean. Its nested classes mirror the JSON: code and message, a paging data object, and the
 * store list.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

//门店列表 (lat、lng 为空时按全部门店)
@HttpInlet("flagship/index")
public class MenDianListPost extends BaseAsyPost<MenDianListPost.MenDianBean> {

    /**
     * page has no default, so it is 0 unless set.
     */
    public int page;
    public String lat;
    public String lng;

    public MenDianListPost(AsyCallBack<MenDianBean> callback) {
        super(callback);
    }

    @Override
    protected MenDianBean parser(JSONObject o) throws Exception {
        // Unlike the other requests here, super.parser is not called. Only TOAST is set before
        // Gson maps the whole reply, and a non-zero code still returns the bean.
        TOAST = o.optString("message");
        return new Gson().fromJson(o.toString(), MenDianBean.class);
    }

    public static class MenDianBean implements Serializable {

        public int code;
        public String message;
        public Data data;

        public static class Data implements Serializable {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<Shop> data;

            public static class Shop implements Serializable {

                public int flagship_id;
                public String title;
                public String file;
                public String province;
                public String city;
                public String area;
                public String address;
                public String phone;
                public Double lat;//纬度
                public Double lng;//经度
                /**
                 * distance is a boxed Double, so a missing key leaves it null rather than 0.
                 */
                public Double distance;
                public int sort;

                /**
                 * check is false unless the reply has a check key; being a public field, it can be
                 * changed on a store after parsing.
                 */
                public boolean check;
            }
        }
    }
}
