/*
 * POST request carrying a service_record_id. Unlike the other parsers here, this one skips the
 * inherited parser: it copies the reply message into TOAST, maps the reply with Gson, and returns
 * Info only when code is 0.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

//取消预约
@HttpInlet("service_record/cancel")
public class CancelYYPost extends BaseAsyPost<CancelYYPost.Info> {

    public String service_record_id;

    public CancelYYPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // TOAST gets the message even when code is non-zero and null is returned.
        TOAST = o.optString("message");
        Info info = new Gson().fromJson(o.toString(), Info.class);
        return info.code == 0 ? info : null;
    }

    public static class Info implements Serializable {
        public int code;
        public String message;
    }
}
