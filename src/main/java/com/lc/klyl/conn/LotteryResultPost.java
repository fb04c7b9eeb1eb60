/*
 * Performs one lottery draw for activity_id as a form post. It returns an Info with the prize, the
 * order created for it and, when the reply includes one, a shipping address. As with the lottery
 * home request, an Info comes back even on failure, with only code and message set.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Address;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//抽一次奖: 抽中的奖品和中奖订单; 实物奖品带上默认收货地址(没有时为空)
@HttpInlet("lottery/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {

    public String activity_id;

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public int code;
        public String message;
        public String order_id;
        public String prize_id;
        public String prize_type;//1 优惠券, 2 未中奖, 3 实物, 4 积分
        public Address address;
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        TOAST = info.message = json.optString("message");
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // The payload is read from result; if result is missing, every field except code and
        // message stays null.
        if (info.code == 0 && result != null) {
            // The response key is activity_order_id, but it is stored as order_id.
            info.order_id = result.optString("activity_order_id");
            info.prize_id = result.optString("prize_id");
            info.prize_type = result.optString("prize_type");
            JSONObject address = result.optJSONObject("address");
            // address stays null when the reply has no address object; each address field is
            // copied by its own key name.
            if (address != null) {
                info.address = new Address();
                info.address.member_address_id = address.optString("member_address_id");
                info.address.name = address.optString("name");
                info.address.phone = address.optString("phone");
                info.address.province = address.optString("province");
                info.address.city = address.optString("city");
                info.address.area = address.optString("area");
                info.address.street = address.optString("street");
                info.address.address = address.optString("address");
            }
        }
        return info;
    }
}
