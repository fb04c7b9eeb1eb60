/*
 * Loads the data for the "mine" page and maps it onto MineModle through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.MineModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的: 用户信息, 订单统计和常用功能
@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MineModle> {

    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject o) throws Exception {
        super.parser(o);
        MineModle mineModle = JsonUtil.parseJsonToBean(o.toString(), MineModle.class);
        // The code is compared as the string "0". The model reaches the caller only on success,
        // and any other code, including a null one, gives null.
        return "0".equals(mineModle.code) ? mineModle : null;
    }
}
