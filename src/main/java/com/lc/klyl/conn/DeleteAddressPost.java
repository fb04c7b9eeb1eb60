/*
 * Sends member_address_id to address/delete and maps the whole reply onto the shared Info entity.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除收货地址
@HttpInlet("address/delete")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;//会员地址id

    public DeleteAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and becomes null, so the callback sees null instead of an
        // exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
