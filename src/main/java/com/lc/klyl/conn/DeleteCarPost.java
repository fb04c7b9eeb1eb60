/*
 * Deletes cart entries of a logged-in user by the given cart_id string and maps the reply onto
 * Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//已登录: 删除购物车商品, cart_id 以逗号分隔
@HttpInlet("cart/delete")
public class DeleteCarPost extends BaseAsyPostForm<Info> {
    public String cart_id;

    public DeleteCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure is printed and the method returns null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
