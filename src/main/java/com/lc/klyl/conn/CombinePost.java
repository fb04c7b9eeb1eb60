/*
 * POST request with no fields whose parser maps the reply onto Info. Mapping errors are printed
 * and turned into null, and a non-zero code is still returned as an Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//登录后合并未登录时的购物车
@HttpInlet("login_cart/combine")
public class CombinePost extends BaseAsyPost<Info> {

    public CombinePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
