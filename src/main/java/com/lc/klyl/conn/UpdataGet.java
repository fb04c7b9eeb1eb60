/*
 * Fetches version data from share/version_number: result carries the numeric version_number, and
 * show_version_number carries its display string.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject oo = o.optJSONObject("result");
        // Without a result object, result stays 0 and show_version_number stays null while code is
        // still read; a missing version_number also reads as 0.
        if (oo != null) {
            info.result = oo.optInt("version_number");
            info.show_version_number = oo.optString("show_version_number");
        }
        return info;
    }

    public class Info {

        public int code;
        public int result;
        public String show_version_number;
    }

}
