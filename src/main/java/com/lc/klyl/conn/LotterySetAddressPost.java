/*
 * Sends the chosen address id for a lottery order as a form post and maps the whole reply onto the
 * shared Info entity.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//实物奖品填写收货地址
@HttpInlet("lottery/set_address")
public class LotterySetAddressPost extends BaseAsyPostForm<Info> {

    public String activity_order_id;
    public String member_address_id;

    public LotterySetAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is thrown out of parser, unlike in MemberGetCodePost.
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
