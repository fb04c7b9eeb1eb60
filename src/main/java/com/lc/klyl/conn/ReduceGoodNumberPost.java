/*
 * Logged-in counterpart of the no-login variant: it works on cart_id and number, and binds the
 * reply to Info through JsonUtil, returning null if binding fails.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/reduce_number")
public class ReduceGoodNumberPost extends BaseAsyPostForm<Info>{
    public String cart_id;
    /**
     * number is an int and stays 0 when the caller does not set it.
     */
    public int number;

    public ReduceGoodNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
