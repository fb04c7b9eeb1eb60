/*
 * Loads the wallet summary (coupons, red packets, points, balance) and maps the entire reply onto
 * MyMywalletModle through JsonUtil. Any mapping exception leaves parser unchanged.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.MyMywalletModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的钱包: 优惠券, 红包, 积分, 余额
@HttpInlet("my/wallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), MyMywalletModle.class);
    }
}
