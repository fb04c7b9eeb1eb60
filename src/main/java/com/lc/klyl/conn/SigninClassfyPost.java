/*
 * Turns the reply of the integral/classify request into a ClassilyTabItem list. parser returns
 * null unless code is 0. On success it puts a selected "全部" entry with an empty id first, then
 * adds one entry per element of the result array.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.ClassilyItem;
import com.lc.klyl.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/classify")
@HttpFinish(true)
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {

    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {

        super.parser(object);
        // A missing code reads as 0 through optInt, so a reply without a code counts as success.
        if (object.optInt("code") == 0) {

            ClassilyTabItem listingClassify = new ClassilyTabItem();

            JSONArray arr = object.optJSONArray("result");
            // Without a result array the list stays empty and lacks even the leading entry; a
            // result of two items yields three entries.
            if (arr != null) {
                ClassilyItem item = new ClassilyItem();
                item.id = "";
                item.parenTid = "";
                item.title = "全部";
                item.isSelect = true;
                listingClassify.list.add(item);

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.optJSONObject(i);
                    item = new ClassilyItem();
                    // optString yields "" for a missing key, so an entry without
                    // integral_classify_id gets the same empty id as the leading entry.
                    item.id = o.optString("integral_classify_id");
                    item.parenTid = "";
                    item.title = o.optString("title");
                    listingClassify.list.add(item);
                }
            }

            return listingClassify;
        }

        return null;
    }
}
