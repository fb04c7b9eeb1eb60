/*
 * Multipart request carrying cart_id. The parser maps the reply onto Info whatever the code, and
 * if mapping throws it prints the trace and falls through to return null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//购物车商品移入收藏 (移出购物车), cart_id 以逗号分隔
@HttpInlet("cart/collect")
public class CarCollectPost extends BaseAsyPostForm<Info> {
    public String cart_id;

    public CarCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
