/*
 * Closes the new-user gift popup for a logged-in user and maps the whole reply onto a BaseModle.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//关闭新人礼包弹窗 (已登录), 之后不再弹出
@HttpInlet("index/gif_close")
public class GifClosePost extends BaseAsyPost<BaseModle> {

    public GifClosePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        // The reply is turned back into text and handed to JsonUtil rather than read field by
        // field.
        return JsonUtil.parseJsonToBean(o.toString(), BaseModle.class);
    }
}
