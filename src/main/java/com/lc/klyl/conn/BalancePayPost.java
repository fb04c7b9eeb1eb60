/*
 * Same shape as BalancePayIntGoodPost under a different annotated path: order number and pay
 * password in, Info out, with null only when mapping throws.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//商城订单 余额支付
@HttpInlet("pay/balance")
public class BalancePayPost extends BaseAsyPostForm<Info> {

    public String order_number;
    public String pay_pass;//支付密码

    public BalancePayPost(AsyCallBack<Info> back) {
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
