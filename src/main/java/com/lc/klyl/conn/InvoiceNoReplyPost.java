/*
 * Maps the whole response onto the shared Info entity with JsonUtil, printing any failure and
 * returning null in its place.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票 处理多次拒绝
 */
@HttpInlet("invoice_explain/multiple")
public class InvoiceNoReplyPost extends BaseAsyPost<Info> {
    public String order_attach_id;

    public InvoiceNoReplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            // TOAST is set before mapping, so the server message stays available even when mapping
            // fails and null is returned.
            TOAST = object.optString("message");
            Info info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
            return info;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
