/*
 * Reads the cart item count for a logged-in user, returning an Info with code and number on
 * success and null otherwise.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//已登录: 购物车商品件数 (首页角标)
@HttpInlet("cart/number")
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (info.code == 0) {
            // Only the number key of data is read, and a missing number key gives 0.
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
