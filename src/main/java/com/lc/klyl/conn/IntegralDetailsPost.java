/*
 * Requests a page of points detail through integral/detail and maps the whole reply onto an
 * IntegralDetailBean with JsonUtil. page starts at 1 and type as an empty string; parser reads
 * neither.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.IntegralDetailBean;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细
 */
@HttpInlet("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

    public int page = 1;
    public String type = "";

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralDetailBean agentBean = null;
        try {
            // On a mapping failure the exception is printed and null is returned rather than
            // thrown.
            agentBean = JsonUtil.parseJsonToBean(jsonObject.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return agentBean;
    }

}
