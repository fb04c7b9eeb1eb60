package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.MessageListItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//消息中心: type 1 交易物流, 0 通知, 2 优惠
@HttpInlet("message/index")
public class MessageListPost extends BaseAsyPostForm<MessageListItem> {
    public int page = 1;
    public String type = "1";

    public MessageListPost(AsyCallBack<MessageListItem> callBack) {
        super(callBack);
    }

    @Override
    protected MessageListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        MessageListItem item = new MessageListItem();
        item.code = t.optInt("code");
        if (item.code != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            item.total = result.optInt("total");
            item.per_page = result.optInt("per_page");
            item.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                MessageListItem.Message message = new MessageListItem.Message();
                message.id = object.optString("message_id");
                message.title = object.optString("title");
                message.content = object.optString("content");
                message.create_time = object.optString("create_time");
                if (type.equals("1")) {
                    item.logisticsItems.add(message);
                } else if (type.equals("0")) {
                    item.noticeItems.add(message);
                } else {
                    item.discountItems.add(message);
                }
            }
        }
        return item;
    }
}
