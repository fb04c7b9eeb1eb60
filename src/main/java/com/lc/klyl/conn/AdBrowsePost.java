/*
 * POST request class holding an adv_id. Its parser calls the inherited parser, then maps the whole
 * reply onto a BaseModle with no code check, so a reply with a non-zero code is still returned.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//记录广告被点击浏览
@HttpInlet("index/adv_browse")
public class AdBrowsePost extends BaseAsyPost<BaseModle> {
    public String adv_id;

    public AdBrowsePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), BaseModle.class);
    }
}
