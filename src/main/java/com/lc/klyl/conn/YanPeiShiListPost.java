/*
 * Requests one page of fitting/index entries for a flagship_id and maps the full reply onto
 * YanPeiShiBean with Gson. The reply nests a Data block that holds the paging counters and the
 * list of YanPeiShiItem entries.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("fitting/index")
public class YanPeiShiListPost extends BaseAsyPost<YanPeiShiListPost.YanPeiShiBean> {


    public String flagship_id;
    public int page;

    public YanPeiShiListPost(AsyCallBack<YanPeiShiBean> callback) {
        super(callback);
    }


    @Override
    protected YanPeiShiBean parser(JSONObject o) throws Exception {

        // TOAST is set before conversion, so it holds the message even if Gson throws.
        TOAST = o.optString("message");

        Gson gson = new Gson();
        YanPeiShiBean info = gson.fromJson(o.toString(), YanPeiShiBean.class);
        return info;

    }

    public static class YanPeiShiBean implements Serializable {

        public int code;
        public String message;
        public Data data;

        /**
         * Gson fills this from the reply's data object; current_page compared with last_page, such
         * as 2 of 3, shows whether more pages remain.
         */
        public static class Data implements Serializable {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<YanPeiShiItem> data;

            public static class YanPeiShiItem implements Serializable {

                public int fitting_id;
                public String title;
                public String create_time;
                public String position;
                public String avatar;
                public int sort;

                public String web_view;

                /**
                 * Stays false unless the reply carries a check key.
                 */
                public boolean check;
            }

        }
    }
}
