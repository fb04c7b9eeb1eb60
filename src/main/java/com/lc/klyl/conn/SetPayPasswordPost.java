/*
 * Sets or changes the payment password through the form-post base class and maps the reply onto
 * Info. A mapping failure is printed and gives null instead of an exception.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//设置支付密码
@HttpInlet("setting/set_pay_password")
public class SetPayPasswordPost extends BaseAsyPostForm<Info> {

    public String old_pay_password;//修改时的原支付密码
    /**
     * The new payment password, null until the caller sets it.
     */
    public String pay_password;

    public SetPayPasswordPost(AsyCallBack<Info> back) {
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
