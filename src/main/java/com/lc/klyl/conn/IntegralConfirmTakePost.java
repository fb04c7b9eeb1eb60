/*
 * Confirms receipt of an integral order through integral/confirm_receipt and maps the reply onto
 * the shared Info entity with JsonUtil. status starts as "2", and integral_order_id is left for
 * the caller to set.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/confirm_receipt")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info> {

    public String integral_order_id;
    public String status = "2";

    public IntegralConfirmTakePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info agentBean = null;
        try {
            // Any mapping exception is printed, and parser then returns null.
            agentBean = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return agentBean;
    }

}
