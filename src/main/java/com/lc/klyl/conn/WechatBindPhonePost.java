/*
 * Posts phone, code, unionId and open_id to applet_my/info and gathers the reply into one Info
 * kept in a field. parserHeaders stores the token header, and parser adds message, code, openid,
 * unionId and member_id to that same object. The returned Info therefore carries the token too,
 * once the headers have been parsed on this instance.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/info")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String phone = "";
    public String code = "";
    public String unionId = "";
    public String open_id = "";


    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    public Info info = new Info();

    //获取token
    @Override
    protected void parserHeaders(Headers headers) {
        // OkHttp's Headers.get gives null when no token header is present, so token then stays
        // null.
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);

        info.message = o.optString("message");
        // TOAST mirrors the server message so it can be shown to the user.
        TOAST = info.message;
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        info.member_id = o.optString("member_id");


        return info;
    }


    public class Info {

        public int code;

        public String message;

        public String openid;
        public String unionId;
        public String token;
        public String member_id;

    }

}
