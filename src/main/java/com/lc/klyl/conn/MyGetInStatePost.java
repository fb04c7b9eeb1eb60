/*
 * Asks for the review state of the merchant entry application and maps the whole reply onto
 * MyStateModel through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.MyStateModel;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商家入驻的审核状态
 */
@HttpInlet("my/get_in_state")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject o) throws Exception {
        super.parser(o);
        // Any mapping failure is printed and turned into a null result instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), MyStateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
