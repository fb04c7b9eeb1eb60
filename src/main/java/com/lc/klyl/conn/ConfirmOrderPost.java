/*
 * Submits an order built from the public fields to order/submit and returns the order number,
 * order id and amount due. The server message goes into the result and into the inherited TOAST
 * field, whatever the code.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//提交订单: 回复订单号和应付金额
@HttpInlet("order/submit")
public class ConfirmOrderPost extends BaseAsyPost<ConfirmOrderPost.Info> {
    public String pay_channel;//1 在线支付
    public String order_type;
    public String invoice_attr;
    public String member_address_id;
    public String id_set;
    public String red_packet_id = "";//选用的红包
    /**
     * Caller builds one JSON object per store before sending.
     */
    public JSONArray store_set;//每个店铺一项: 店铺优惠券、配送方式、留言、发票等

    public ConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // message is copied to TOAST as well as to the result, so it is set on failure too.
        TOAST = info.message = o.optString("message");
        JSONObject data = o.optJSONObject("data");
        // Without data the order fields stay null while code and message are still filled.
        if (data != null) {
            info.order_number = data.optString("order_number");
            info.order_id = data.optString("order_id");
            info.total_price = data.optString("total_price");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String order_number;
        public String order_id;
        public String total_price;//应付金额
    }
}
