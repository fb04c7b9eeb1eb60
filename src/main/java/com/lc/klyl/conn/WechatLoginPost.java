/*
 * Logs in through applet_my/app_login with WeChat identifiers, nickname, avatarUrl, dev_type "1"
 * and a superior id. The token header and the body fields are gathered into one Info held in a
 * field: parserHeaders sets token, and parser fills the rest and returns that same object.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {


    public String open_id = "";
    public String unionId = "";
    /**
     * Read from preferences once, when the object is built, so later changes to the stored
     * distribution id do not reach this request.
     */
    public String superior = BaseApplication.BasePreferences.getDistributionId();//上级id
    public String nickname = "";
    public String avatarUrl = "";
    public String dev_type = "1";//设备类别

    public WechatLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    Info info = new Info();

    //获取token
    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        info.message = o.optString("message");
        // TOAST mirrors the server message.
        TOAST = info.message;
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        JSONObject oo = o.optJSONObject("member");
        // With no member object, member_id, phone, avatar, nickname and in_state stay null, while
        // code, message, openid and unionId are still read from the top level.
        if (oo != null) {
            info.member_id = oo.optString("member_id");
            info.phone = oo.optString("phone");
            info.avatar = oo.optString("avatar");
            info.nickname = oo.optString("nickname");
            info.in_state = oo.optString("in_state");
        }

        return info;
    }


    public class Info {

        public int code;

        public String message;

        public String openid;
        public String unionId;
        public String token;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
        public String in_state;

    }

}
