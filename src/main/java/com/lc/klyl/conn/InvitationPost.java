/*
 * Parses the distribution invite page into an ordered list of adapter items: a QR title, optional
 * statistics, an optional friend list and a rule item whose page address is fixed in code. The two
 * background images are read before the code check, but a non-zero code returns null, so they
 * reach the caller only on success. All friends are grouped into one InvitationFriendItem rather
 * than one item each.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.InvitationFriendItem;
import com.lc.klyl.recycler.item.InvitationRuleItem;
import com.lc.klyl.recycler.item.InvitationTitleItem;
import com.lc.klyl.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分销邀请
 */
@HttpInlet("packet/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        InvitationPost.Info info = new InvitationPost.Info();
        // TOAST is set before the code check, so the message is available even when null is
        // returned.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        info.face_bg_img = object.optString("face_bg_img");
        info.index_bg_img = object.optString("index_bg_img");
        if (info.code == 0) {           //分享二维码
            InvitationTitleItem invitationTitleItem = new InvitationTitleItem();
            // The title item is always first on success, with invite_code as its qr value.
            invitationTitleItem.qr = object.optString("invite_code");
            info.list.add(invitationTitleItem);

            JSONObject statistics = object.optJSONObject("statistics");            //数量
            if (statistics != null) {
                InvitationTwoItem invitationTwoItem = new InvitationTwoItem();
                invitationTwoItem.people = statistics.optString("inviter");
                invitationTwoItem.order = statistics.optString("order");
                // The server's packet count is stored as pocket.
                invitationTwoItem.pocket = statistics.optString("packet");
                info.list.add(invitationTwoItem);
            }

            JSONArray result = object.optJSONArray("result");                    //好友
            // An empty or missing result adds no friend item, so the rule item then directly
            // follows the statistics.
            if (result != null && result.length() > 0) {
                InvitationFriendItem invitationFriendItem = new InvitationFriendItem();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    InvitationFriendItem.Friend friend = new InvitationFriendItem.Friend();
                    friend.nickname = jsonObject.optString("nickname");
                    friend.title = jsonObject.optString("title");
                    friend.price = jsonObject.optString("price");
                    friend.date_time = jsonObject.optString("date_time");
                    invitationFriendItem.list.add(friend);
                }
                info.list.add(invitationFriendItem);
            }


            // The rule item is always last, and its URL comes from code rather than from the
            // response.
            InvitationRuleItem invitationRuleItem = new InvitationRuleItem();                    //规则
            invitationRuleItem.url = "http://www.shop-app.example/v2.0/html/article_view?article_id=19";
            info.list.add(invitationRuleItem);
            return info;
        } else {
            return null;
        }
    }

    public class Info {
        public String message;
        public int code;
        public String face_bg_img;
        public String index_bg_img;
        public List<Item> list = new ArrayList<>();

    }

}
