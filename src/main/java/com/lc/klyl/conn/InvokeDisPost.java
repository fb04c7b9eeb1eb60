/*
 * Requests a distribution invite and maps the full response onto an InvokeUrl with JsonUtil,
 * printing any mapping error and returning null in its place.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.InvokeUrl;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销码生成
 */
@HttpInlet("distribution_share/to_invite")
public class InvokeDisPost extends BaseAsyPostForm<InvokeUrl> {
    public String distribution_id="";
    /**
     * type is "1" unless the caller changes it, and distribution_id starts empty.
     */
    public String type="1";

    public InvokeDisPost(AsyCallBack<InvokeUrl> back) {
        super(back);
    }

    @Override
    protected InvokeUrl parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            InvokeUrl invokeUrl = JsonUtil.parseJsonToBean(object.toString(), InvokeUrl.class);
            return invokeUrl;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
