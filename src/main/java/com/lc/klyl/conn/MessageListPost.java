/*
 * Loads one page of messages of the given type and sorts each message into one of three lists on a
 * MessageListItem, chosen by that same type field. It returns null unless code is 0.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.MessageListItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息列表: type 0 通知, 1 物流, 2 优惠
 */
@HttpInlet("message/index")
public class MessageListPost extends BaseAsyPost<MessageListItem> {
    public int page = 1;
    public String type = "0";

    public MessageListPost(AsyCallBack<MessageListItem> back) {
        super(back);
    }

    @Override
    protected MessageListItem parser(JSONObject o) throws Exception {
        super.parser(o);
        MessageListItem item = new MessageListItem();
        item.code = o.optInt("code");
        if (item.code != 0) {
            return null;
        }
        JSONObject data = o.optJSONObject("data");
        item.total = data.optInt("total");
        item.current_page = data.optInt("current_page");
        item.per_page = data.optInt("per_page");
        JSONArray array = data.optJSONArray("data");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            MessageListItem.Message message = new MessageListItem.Message();
            message.message_id = object.optString("message_id");
            message.title = object.optString("title");
            message.content = object.optString("content");
            message.create_time = object.optString("create_time");
            // The list is picked from this request's type field, not from the message: "1" goes to
            // logisticsItems, "0" to noticeItems, and any other value, such as "2", to
            // discountItems. Only one of the three lists is filled per reply.
            if (type.equals("1")) {
                item.logisticsItems.add(message);
            } else if (type.equals("0")) {
                item.noticeItems.add(message);
            } else {
                item.discountItems.add(message);
            }
        }
        return item;
    }
}
