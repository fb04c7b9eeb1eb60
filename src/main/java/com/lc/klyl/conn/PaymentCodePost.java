/*
 * Parses the payment-code reply into an Info holding the number and usable money, and returns null
 * unless the response code is 0.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/payment_code")
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info>{

    public class Info {
        public int code;
        public String message;

        public String number;
        public String usable_money;
    }

    public PaymentCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // optInt gives 0 when "code" is absent, so a reply without a code counts as success here;
        // message is never filled by this parser.
        if (info.code==0) {
            info.number = t.optString("number").trim();
            info.usable_money = t.optString("usable_money").trim();
            return info;
        }
        return null;
    }
}
