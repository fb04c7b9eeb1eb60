/*
 * Requests share/brand_image and returns the logo address from data.logo, stored in Info.message.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        super.parser(o);

        Info info = new Info();
        info.code = o.optInt("code");
        // message is filled only when code is 0 and a data object exists; otherwise it stays null.
        // Note that the logo address goes into message, not into a field of its own.
        if (info.code == 0) {

            JSONObject dataJson = o.optJSONObject("data");
            if (dataJson != null) {
                info.message = dataJson.optString("logo");
            }
        }


        return info;
    }

    public class Info {
        public int code;
        public String message;

    }

}
