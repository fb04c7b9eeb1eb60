/*
 * Runs the share/test GET and keeps only the result string of the reply.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info> {

    public TestTextGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        super.parser(o);

        Info info = new Info();
        // code is never filled here, so it stays 0 whatever the server sends; result is "" when
        // the key is missing.
        info.result = o.optString("result");

        return info;
    }

    public class Info {
        public int code;
        public String result;

    }

}
