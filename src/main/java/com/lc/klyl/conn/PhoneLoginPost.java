/*
 * Parses the SMS login reply. parserHeaders copies the token header into the info field, and
 * parser fills the rest of that same object, so the token and the profile fields reach the caller
 * in one instance.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    public String code;
    public String dev_type = "1";
    public String phone;
    public String superior;

    public PhoneLoginPost(AsyCallBack<PhoneLoginPost.Info> back) {
        super(back);
    }

    /**
     * Kept as a field rather than created inside parser, so the token set by parserHeaders and the
     * body fields end up in the same Info.
     */
    Info info = new Info();

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        TOAST = info.message;
        // Profile fields are read only on code 0; otherwise the returned Info carries just the
        // code, the message and any token already copied from the headers.
        if (info.code == 0) {
            info.avatar = t.optJSONObject("data").optString("avatar");
            info.member_id = t.optJSONObject("data").optString("member_id");
            info.nickname = t.optJSONObject("data").optString("nickname");
            info.phone = t.optJSONObject("data").optString("phone");
        }
        return info;
    }

    public class Info {
        public String avatar;
        public int code;
        public String member_id;
        public String message;
        public String nickname;
        public String phone;
        public String token;
    }
}
