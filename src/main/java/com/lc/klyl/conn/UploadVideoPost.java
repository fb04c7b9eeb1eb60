/*
 * Uploads a single video file to image/upload_video. It reads code and message, plus url and
 * view_url when code is 0.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {

        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // For any other code the two addresses stay null; a missing code counts as 0 through
        // optInt.
        if (info.code == 0) {

            info.url = o.optString("url");
            info.view_url = o.optString("view_url");
        }


        return info;
    }

    public class Info {
        public int code;
        public String message;


        public String url;
        public String view_url;
    }

}
