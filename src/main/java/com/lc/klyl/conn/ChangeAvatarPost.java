/*
 * Multipart request carrying an image File. Its parser maps the reply onto Info without checking
 * the code, and prints the error and returns null if mapping throws.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

//修改头像
@HttpInlet("my/update_avatar")
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> back) {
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
