/*
 * Loads the top level of the category page with a GET: the level value and the first-level
 * categories, each with its id, ad id, title and image. It returns null unless code is 0.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品分类页: 分类层级和一级分类
 */
@HttpInlet("goods_classify/index")
public class GoodsTypeLeftListGet extends BaseAsyGet<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            info.level = data.optString("level");
            JSONArray array = data.optJSONArray("list");
            // Entries keep their server order, and a missing list yields an info with no items
            // rather than null.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                ClassfyFragmentInfo.ClassFyOneItem item = new ClassfyFragmentInfo.ClassFyOneItem();
                item.goods_classify_id = object.optString("goods_classify_id");
                item.adv_id = object.optString("adv_id");
                item.title = object.optString("title");
                item.file = object.optString("file");
                info.classFyOneItems.add(item);
            }
            return info;
        }
        return null;
    }
}
