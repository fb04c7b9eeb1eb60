/*
 * Posts phone and new password to login/forget_password and maps the reply onto Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//忘记登录密码
@HttpInlet("login/forget_password")
public class ForgetLoginPswPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String password;

    public ForgetLoginPswPost(AsyCallBack<Info> back) {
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
