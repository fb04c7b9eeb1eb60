/*
 * Places a points-goods pre-order. The caller fills the address, delivery, quantity and payment
 * fields, and the reply is bound to the shared Info entity by JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/preOrder")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {
    public String address;
    public String area;
    public String city;
    public String distribution_type; //配送方式
    public String from;
    public String integral_id;//积分商品ID
    public String lat;
    public String lng;
    public String name;
    public String number;
    public String pay_pass;
    public String phone;
    public String province;
    public String street;
    public String take_id;

    public PriceExchangeGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A binding failure is printed and swallowed, so the callback sees null instead of an
        // exception; super.parser runs before this and can still throw.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
