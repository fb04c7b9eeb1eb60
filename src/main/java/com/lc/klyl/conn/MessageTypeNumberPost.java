package com.lc.klyl.conn;

import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//各类未读消息数: 通知, 优惠, 交易物流
@HttpInlet("message/type_number")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }

    public static class Info {
        public int code;
        public String message;
        public String common = "0";//通知
        public String activity = "0";//优惠
        public String express = "0";//交易物流
    }
}
