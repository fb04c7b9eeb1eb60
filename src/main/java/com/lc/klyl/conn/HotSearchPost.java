/*
 * Fetches hot search words under search/hot and returns them in an Info holding the reply code,
 * message and words. Words are collected only when code is 0 and a "result" array exists.
 * Otherwise the list stays empty, but code and message are still filled.
 */
package com.lc.klyl.conn;

import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(value = "search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {
    public String type;

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info object = new Info();
        object.code = jsonObject.optInt("code");
        object.message = jsonObject.optString("message");
        TOAST = object.message;
        JSONArray array = jsonObject.optJSONArray("result");
        if (object.code == 0 && array != null) {

            for (int i = 0; i < array.length(); i++) {
                // optString gives an empty string for a missing element. Entries that
                // TextUtil.isNull flags are skipped, so the list can be shorter than the array.
                String item = array.optString(i);
                if(!TextUtil.isNull(item))
                    object.list.add(item);
            }
        }
        return object;
    }

    /**
     * Info is an inner, non-static class, so creating one needs an enclosing HotSearchPost
     * instance.
     */
    public class Info {
        public int code;
        public String message;
        public List<String> list = new ArrayList<String>();
    }
}
