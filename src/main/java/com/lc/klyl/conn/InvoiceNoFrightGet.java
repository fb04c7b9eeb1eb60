/*
 * Posts an invoice status change and maps the whole response onto the shared Info entity with
 * JsonUtil. Any mapping exception is printed and turned into a null result instead of being
 * thrown.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 发票 不退回
 */
@HttpInlet("invoice/change_status")
public class InvoiceNoFrightGet extends BaseAsyPostForm<Info> implements Serializable {

    public String order_attach_id="";

    public InvoiceNoFrightGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            Info info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
            return info;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


}
