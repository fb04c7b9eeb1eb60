/*
 * Fetches a page of service booking records and lets Gson map the reply onto the nested Info tree,
 * returning it only when code is 0.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//服务(预约)记录, 分页
@HttpInlet("service_record/index")
public class ServiceRecordListPost extends BaseAsyPost<ServiceRecordListPost.Info> {

    public int page = 1;

    public ServiceRecordListPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // The parent parser is not called here. The message is put in TOAST before mapping, so it
        // is set even when null is returned.
        TOAST = o.optString("message");
        Info info = new Gson().fromJson(o.toString(), Info.class);
        return info.code == 0 ? info : null;
    }

    public static class Info implements Serializable {

        public int code;
        public String message;
        public Data data;

        public static class Data implements Serializable {

            public int current_page;
            /**
             * Comparing current_page with last_page shows whether another page exists.
             */
            public int last_page;
            public List<Record> data = new ArrayList<>();

            public static class Record implements Serializable {

                /**
                 * status is an int matched against the values noted below; other values fall
                 * outside both states.
                 */
                public int service_record_id;
                public String service_items_name;
                public String flag_ship_name;
                public String create_time;
                //1 可取消, 2 已取消
                public int status;
                public String web_view;
            }
        }
    }
}
