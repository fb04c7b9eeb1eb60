/*
 * Loads the payment methods for a recharge. Each pay_list entry becomes a RechargeTypeItem, and
 * has_pay_password and recharge_desc are read from the same result object. A non-zero code returns
 * null, while a missing result returns an Info with an empty list.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("pay/recharge")
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {
    /**
     * type is caller-set and is not read while parsing.
     */
    public String type;

    public RechargeTypePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code==0) {
            JSONObject data = t.optJSONObject("result");
            if (data!=null) {
                JSONArray array = data.optJSONArray("pay_list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    RechargeTypeItem rechargeTypeItem = new RechargeTypeItem();
                    // Only the first entry starts chosen, so for three methods isChoose is true,
                    // false, false.
                    rechargeTypeItem.isChoose = (i==0);
                    rechargeTypeItem.file = item.optString("file_url");
                    // The item's type comes from the "status" key, not from a "type" key.
                    rechargeTypeItem.type = item.optString("status");
                    rechargeTypeItem.name = item.optString("name");
                    info.list.add(rechargeTypeItem);
                }

                // Both strings are read after the loop; a missing key leaves an empty string.
                info.has_pay_password = data.optString("has_pay_password");

                info.recharge_desc = data.optString("recharge_desc");
            }
            return info;
        }

        return null;
    }

    public class Info{
        public int code;
        public String has_pay_password;//是否设置过支付密码
        public String message;
        public String recharge_desc;//余额充值  充值说明
        public List<RechargeTypeItem> list = new ArrayList<>();
    }
}
