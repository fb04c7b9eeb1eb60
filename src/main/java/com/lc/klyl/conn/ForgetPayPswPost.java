/*
 * Posts phone and new pay_password to setting/forget_pay_password and maps the reply onto Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//忘记支付密码
@HttpInlet("setting/forget_pay_password")
public class ForgetPayPswPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String pay_password;

    public ForgetPayPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and the method returns null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
