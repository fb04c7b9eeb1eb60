/*
 * Requests an SMS code for phone as a form post, with type picking the purpose and wechat_open_id
 * sent alongside, and maps the reply onto Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取短信验证码 type: 1注册 2找回密码 9验证码登录 10绑定手机
@HttpInlet("member/get_code")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {

    public String phone;
    public String type;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> back) {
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
