/*
 * Loads one page of reviews for a goods item, selected by goods_id and page. The parser builds a
 * GoodCommentInfo holding the paging numbers, a header tab item with the total and praise rate,
 * and one list item per review.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodCommentInfo;
import com.lc.klyl.recycler.item.GoodDeatilsComentItem;
import com.lc.klyl.recycler.item.GoodDeatilsComentTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情的评价列表
 */
@HttpInlet("evaluate/goods_list")
public class GoodCommentPost extends BaseAsyPost<GoodCommentInfo> {
    public String goods_id;
    public int page = 1;

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> back) {
        super(back);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = o.optInt("code");
        // The message is stored on the result and also assigned to the inherited TOAST field, even
        // when code is non-zero and null is returned.
        TOAST = info.message = o.optString("message");
        if (info.code != 0) {
            return null;
        }
        JSONObject data = o.optJSONObject("data");
        info.total = data.optInt("total");
        info.current_page = data.optInt("current_page");
        info.per_page = data.optInt("per_page");
        info.tabItem = new GoodDeatilsComentTabItem();
        // The header tab and the page info show the same total, because both take the one
        // data.total value.
        info.tabItem.total = info.total;
        info.tabItem.praise_rate = data.optString("praise_rate");
        JSONArray array = data.optJSONArray("data");
        // A missing data array leaves the list empty rather than failing, and the header tab is
        // still built.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            GoodDeatilsComentItem item = new GoodDeatilsComentItem();
            item.nickname = object.optString("nickname");
            item.avatar = object.optString("avatar");
            item.content = object.optString("content");
            item.attr = object.optString("attr");
            item.create_time = object.optString("create_time");
            info.list.add(item);
        }
        return info;
    }
}
