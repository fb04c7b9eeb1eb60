/*
 * Sends the trade number out_trade_no to distribution_become/is_become and maps the whole reply
 * onto IsBecomeModel.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.IsBecomeModel;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//支付成功后: 是否因本单成为分销员
@HttpInlet("distribution_become/is_become")
public class DistributionBecome extends BaseAsyPost<IsBecomeModel> {

    public String out_trade_no;

    public DistributionBecome(AsyCallBack<IsBecomeModel> back) {
        super(back);
    }

    @Override
    protected IsBecomeModel parser(JSONObject o) throws Exception {
        super.parser(o);
        // No try/catch, so a mapping exception goes out of parser.
        return JsonUtil.parseJsonToBean(o.toString(), IsBecomeModel.class);
    }
}
