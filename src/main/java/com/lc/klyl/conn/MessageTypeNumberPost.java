/*
 * Turns the unread-count reply into an Info with separate counts for notifications, logistics and
 * promotions. A nonzero code gives null, so the callback receives either a filled Info or nothing.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 各类未读消息数: 通知, 物流, 优惠活动
 */
@HttpInlet("message/type_number")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            // Each count is kept as a string and falls back to "0" when its key is absent, so a
            // missing type reads as no unread messages.
            info.common = data.optString("common", "0");
            info.express = data.optString("express", "0");
            info.activity = data.optString("activity", "0");
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String common;
        public String express;
        public String activity;
    }
}
