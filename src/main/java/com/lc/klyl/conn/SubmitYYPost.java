/*
 * Sends a service_record/add request built from the public fields and maps the whole JSON reply
 * onto Info with Gson.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("service_record/add")
public class SubmitYYPost extends BaseAsyPost<SubmitYYPost.Info> {
    public SubmitYYPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    /**
     * Read from preferences when the object is created, so it holds the member stored at
     * construction time.
     */
    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public String flagship_id;

    public String fitting_id;//验配诗id

    public String appointment_date;//预约日期

    public String name;
    public String phone;

    public String period;//预约时间

    public String service_items_id;

    @Override
    protected Info parser(JSONObject o) throws Exception {

        // TOAST takes the server message before conversion, so it is set even if Gson throws
        // afterwards.
        TOAST = o.optString("message");

        Gson gson = new Gson();
        Info info = gson.fromJson(o.toString(), Info.class);
        return info;
    }

    public class Info implements Serializable {
        public int code;
        public String message;

    }
}
