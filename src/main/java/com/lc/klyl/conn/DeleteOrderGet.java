/*
 * Sends order_attach_id to order/delete as a GET and maps the reply onto Info.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除订单
@HttpInlet("order/delete")
public class DeleteOrderGet extends BaseAsyGet<Info> {

    public String order_attach_id;

    public DeleteOrderGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // There is no try/catch here, so a mapping exception goes out of parser instead of
        // becoming null.
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
