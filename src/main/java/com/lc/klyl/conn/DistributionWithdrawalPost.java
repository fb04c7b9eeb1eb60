/*
 * Posts distribution_id, amount and method to distribution_withdrawal/apply and returns only code
 * and message.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请提现分销佣金
 */
@HttpInlet("distribution_withdrawal/apply")
public class DistributionWithdrawalPost extends BaseAsyPostForm<DistributionWithdrawalPost.Info> {

    //用户分销id
    public String distribution_id;
    //提现金额
    public String price;
    //提现方式
    public String type;

    public DistributionWithdrawalPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // TOAST gets the server message whether or not the withdrawal succeeded.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
