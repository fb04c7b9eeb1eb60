/*
 * Multipart login request carrying phone, password and superior id, whose reply header and body
 * are read separately.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.AppUsernameLoginBean;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

//账号密码登录
@HttpInlet("login/username")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String superior;//上级id
    public String password;

    /**
     * Not an input here: parserHeaders fills it from the reply's token header, and it is null when
     * that header is absent.
     */
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    //获取token
    @Override
    public void parserHeaders(Headers headers) {
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping errors are printed and yield null; the body's code is not checked, so a
            // failed login still returns a bean.
            return JsonUtil.parseJsonToBean(o.toString(), AppUsernameLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
