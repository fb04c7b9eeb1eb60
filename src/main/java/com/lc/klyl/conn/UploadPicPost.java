/*
 * Uploads the files in picArr as form data tagged with type, which defaults to "goods". It then
 * reads code, message and url from the reply.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();
    public String type = "goods";//图片归属类型

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected String fieldKey(String key, int index) {
        return index + "";

    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // The uploaded address is read into fileurl whatever the code, and it is "" when the reply
        // has no url.
        info.fileurl = o.optString("url");

        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String fileurl;
    }

}
