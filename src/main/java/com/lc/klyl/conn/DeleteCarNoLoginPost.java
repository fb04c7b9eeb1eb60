/*
 * Deletes cart entries for a user who is not logged in, naming them by login_cart_id and tagging
 * the request with a stored UUID; the reply is mapped onto Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//未登录: 删除本机购物车商品, login_cart_id 以逗号分隔
@HttpInlet("login_cart/delete")
public class DeleteCarNoLoginPost extends BaseAsyPostForm<Info> {
    public String login_cart_id;
    /**
     * Read once, when the object is constructed, from the UUID kept in
     * BaseApplication.BasePreferences.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public DeleteCarNoLoginPost(AsyCallBack<Info> callBack) {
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
