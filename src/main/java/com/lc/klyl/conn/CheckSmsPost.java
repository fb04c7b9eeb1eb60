/*
 * Multipart request carrying type, phone and code. The reply maps onto Info whatever its code, and
 * a mapping error is printed and turned into null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//校验短信验证码
@HttpInlet("member/check_sms")
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String type;
    public String phone;
    public String code;

    public CheckSmsPost(AsyCallBack<Info> back) {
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
