/*
 * Parses one page of the points-goods list. Once the base parse has run, it copies the message and
 * code into Info. Only when code is 0 does it read the paging numbers and turn each entry of
 * result.data into a GoodItem appended to a BaseArrayList.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet("integral/goods")
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {
    /**
     * Copied onto every parsed GoodItem, so the value held when the response is parsed is the
     * value the items carry; defaults to "0".
     */
    public String type = "0";
    public String integral_classify_id;
    public int page = 1;

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // The message goes into both the result and the inherited TOAST field before the code is
        // checked.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.type = type;
                        // Server keys are renamed here: integral_id becomes id, file becomes
                        // thumb_img and integral_name becomes title.
                        item.id = jsonObject.optString("integral_id");
                        item.thumb_img = jsonObject.optString("file");
                        item.title = jsonObject.optString("integral_name");
                        item.integral = jsonObject.optString("integral");
                        item.price = jsonObject.optString("price");
                        // The ratio is read from the top-level response rather than the entry, so
                        // all items on a page share one value; Float.valueOf throws on a
                        // non-numeric string, which leaves parser through its throws clause.
                        item.integral_ratio = Float.valueOf(object.optString("integral_ratio"));
                        // The second argument is true only for the last index: with three entries
                        // the calls pass false, false, true.
                        info.arrayList.add(item, i == jsonArray.length() - 1);
                    }
                }
            }
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public BaseArrayList arrayList = new BaseArrayList();

    }
}
