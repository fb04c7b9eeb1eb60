/*
 * Requests my/info and copies avatar, username, nickname and sex from data into Info, as strings.
 * Any nonzero code returns Info with only code set.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//个人资料
@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPost<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // Profile fields are read only for code 0; otherwise they stay null.
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            info.avatar = data.optString("avatar");
            info.username = data.optString("username");
            info.nickname = data.optString("nickname");
            info.sex = data.optString("sex");
        }
        // An Info is returned even on failure, so callers must check code.
        return info;
    }

    public class Info {
        public int code;
        public String avatar;
        public String username;
        public String nickname;
        public String sex;//0女 1男
    }
}
