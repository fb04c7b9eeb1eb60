/*
 * Reads the recharge options. Each entry of result becomes a RechargeMoney with its id, file,
 * recharge amount and award amount, added to list1, while list2 gets just the amounts in the same
 * order, so index i refers to the same option in both lists. A non-zero code returns null after
 * the message reaches TOAST.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.optJSONObject(i);
                    // RechargeMoney is a non-static inner class of Info, so it has to be created
                    // through an Info instance with info.new.
                    Info.RechargeMoney rechargeMoney = info.new RechargeMoney();
                    rechargeMoney.recharge_id = item.optString("recharge_id");
                    rechargeMoney.file = item.optString("file");
                    rechargeMoney.money = item.optString("recharge_money");
                    rechargeMoney.jlj = item.optString("award_money");
                    info.list2.add(rechargeMoney.money);
                    info.list1.add(rechargeMoney);
                }
            }
            return info;
        }


        return null;
    }

    public class Info {
        public int code;
        public String message;
        public List<RechargeMoney> list1 = new ArrayList<>();
        public List<String> list2 = new ArrayList<>();

        public class RechargeMoney {
            public String file;
            public String jlj;
            public String money;
            /**
             * position is never set by this parser and stays 0.
             */
            public int position;
            public String recharge_id;
        }
    }
}
