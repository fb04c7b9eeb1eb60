/*
 * Maps the whole share jump-sign response onto an Invoke bean with JsonUtil after the base parser
 * has run. If that mapping throws, the stack trace is printed and null is returned in place of an
 * Invoke.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Invoke;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Invoke.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
