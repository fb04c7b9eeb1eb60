/*
 * Sends a new login password through the form-post base class and maps the reply onto Info. A
 * mapping failure is printed and gives null rather than an exception.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//设置登录密码
@HttpInlet("setting/set_password")
public class SetLoginPswPost extends BaseAsyPostForm<Info> {

    public String password;

    public SetLoginPswPost(AsyCallBack<Info> back) {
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
