/*
 * Claims a coupon by coupon_id, with optional goods classify and store ids that default to empty,
 * and binds the reply to Info through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/get")
public class ReceiveCouponPost extends BaseAsyPostForm<Info>{

    public String coupon_id;
    public String goods_classify_id = "";
    public String store_id = "";

    public ReceiveCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A failed binding is printed and yields null instead of propagating.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
