/*
 * Requests one page of information/index entries filtered by type and maps the reply onto Info
 * with Gson, with paging counters in Data and the entries as ZiXun.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("information/index")
public class ZiXunListPost extends BaseAsyPost<ZiXunListPost.Info> {


    public int page;
    public int type;//咨询类型 1：公司资讯  2：行业动态  3：产品资讯

    public ZiXunListPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        // TOAST takes the server message before conversion, so it is set even if Gson throws.
        TOAST = o.optString("message");

        Gson gson = new Gson();
        Info info=gson.fromJson(o.toString(),Info.class);
        return info;

    }

    public static class Info implements Serializable {

        public int code;
        public String message;
        public Data data;

        /**
         * current_page and last_page come back from the server; a caller raising page can stop
         * once current_page reaches last_page.
         */
        public static class Data implements Serializable {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<ZiXun> data;

            /**
             * Gson leaves any string absent from the reply null and any absent int 0.
             */
            public static class ZiXun implements Serializable {

                public int information_id;
                public String file;
                public String create_time;
                public String pubdate;
                public String title;
                public int status;

                public String web_view;
            }

        }


    }
}
