/*
 * Multipart request with other, sex and nickname fields, where other names which of the two is
 * being changed. The reply maps onto Info, and the result is null only when mapping throws.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改性别或昵称 other: sex / nickname
@HttpInlet("my/update_info")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    public String other;
    public String sex;
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> back) {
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
