/*
 * Sends phone, code and password through the form-post base class to register, and maps the reply
 * onto Info through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//注册
@HttpInlet("login/register")
public class RegisterPost extends BaseAsyPostForm<Info> {

    /**
     * Request fields, null until the caller sets them.
     */
    public String phone;
    public String code;
    public String password;

    public RegisterPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
