/*
 * Exchanges a coupon named by coupon_id, with goods_classify_id and store_id defaulting to empty
 * strings, and maps the response to Info through JsonUtil. A mapping exception is printed and
 * gives null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {
    public ExchangeCouponPost(AsyCallBack<Info> back) {
        super(back);
    }
    //优惠券券id
    public String coupon_id ;
    public String goods_classify_id ="";
    public String store_id = "";
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
