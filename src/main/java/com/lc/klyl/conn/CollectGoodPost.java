/*
 * POST request carrying goods_id and status. The parser maps the reply onto BaseModle and returns
 * it only when code is 0, giving null for any other code.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品 (status 1) 或取消收藏 (status 0)
 */
@HttpInlet("collect/goods")
public class CollectGoodPost extends BaseAsyPost<BaseModle> {
    public String goods_id;
    public String status;

    public CollectGoodPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        BaseModle modle = JsonUtil.parseJsonToBean(o.toString(), BaseModle.class);
        return modle.code == 0 ? modle : null;
    }
}
