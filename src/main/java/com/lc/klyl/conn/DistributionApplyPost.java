/*
 * Posts the applicant fields to distribution_become/apply and returns only code and message.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交代言人(分销商)申请, 表单项由 DistributionSetGet 决定
 */
@HttpInlet("distribution_become/apply")
public class DistributionApplyPost extends BaseAsyPost<DistributionApplyPost.Info> {

    public String real_name;
    public String id_card;
    public String wechat_no;
    public String phone;
    public String sex;
    public String address;

    public DistributionApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // message goes to TOAST and into Info whatever the code.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        return info;
    }

    /**
     * Non-static inner class, so each Info holds a reference to its request object.
     */
    public class Info {
        public int code;
        public String message;
    }
}
