/*
 * Posts tag_bind_goods_id to goods/tagClickLog and maps the whole reply onto BaseModle with Gson.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.entity.BaseModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseModle>{

    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> callback) {
        super(callback);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        Gson gson = new Gson();
        // Gson ignores reply keys that have no matching BaseModle field.
        BaseModle info = gson.fromJson(o.toString(), BaseModle.class);
        return info;
    }
}
