/*
 * Gets the item count of the cart kept for a device that is not logged in, used for the home-page
 * badge.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//未登录: 本机购物车商品件数 (首页角标)
@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPost<NoLoginCarNumberPost.Info> {
    /**
     * The device UUID is read from preferences once, when the request object is built.
     */
    public String identification = BaseApplication.BasePreferences.readUUID(); // 用户标识

    public NoLoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // Only a zero code gives an Info carrying the number; any other code gives null.
        if (info.code == 0) {
            info.number = o.optJSONObject("data").optInt("number");
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public int number;
    }
}
