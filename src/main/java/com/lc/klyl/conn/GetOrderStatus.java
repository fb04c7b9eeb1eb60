/*
 * Checks an order before payment, using the number, price and type fields, and maps the whole
 * reply onto a BaseModle whose code the caller reads.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//支付前查询订单状态: code 0 可以支付, -1 订单已失效
@HttpInlet("pay/order_status")
public class GetOrderStatus extends BaseAsyPostForm<BaseModle> {

    public String number;//订单号
    public String price;
    public String type;//2 积分商品订单

    public GetOrderStatus(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        // JsonUtil builds the BaseModle from the full response text, so every key that BaseModle
        // declares is filled, not only code.
        return JsonUtil.parseJsonToBean(o.toString(), BaseModle.class);
    }
}
