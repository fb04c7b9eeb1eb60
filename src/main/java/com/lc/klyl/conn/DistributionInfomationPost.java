/*
 * Requests distribution/information and maps the whole reply onto DistriInfomationList with
 * JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.DistriInfomationList;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//当前用户的分销信息, cur 为空表示不是分销员
@HttpInlet("distribution/information")
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and the method returns null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), DistriInfomationList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
