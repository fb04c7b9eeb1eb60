/*
 * Loads the points lottery home screen: the reply's result object gives the activity id, the
 * points spent per draw, the user's points, the rule text and the prize list. Unlike most requests
 * here, it returns an Info even on failure, with code and message set and the rest empty.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//积分抽奖首页: 奖品, 每次抽奖消耗的积分, 我的积分和规则
@HttpInlet("lottery/index")
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public int code;
        public String message;
        public String activity_id;
        public String integral;//每次抽奖消耗的积分
        public String pay_points;//我的积分
        public String rule;
        public List<Prize> list = new ArrayList<>();
    }

    public class Prize {
        public String prize_id;
        public String file;
        public String prize_title;
        public String prize_type;
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        // The message is copied into TOAST and onto the Info before the code is checked, so it is
        // available on failure too.
        TOAST = info.message = json.optString("message");
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // The payload sits under result, not data. If result is missing, the Info keeps null
        // strings and an empty prize list even when code is 0.
        if (info.code == 0 && result != null) {
            info.activity_id = result.optString("activity_id");
            info.integral = result.optString("integral");
            info.pay_points = result.optString("pay_points");
            info.rule = result.optString("rule");
            JSONArray array = result.optJSONArray("prize");
            // Prizes keep their server order, and a missing prize array leaves the list empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                Prize prize = new Prize();
                prize.prize_id = obj.optString("prize_id");
                prize.file = obj.optString("file");
                prize.prize_title = obj.optString("prize_title");
                prize.prize_type = obj.optString("prize_type");
                info.list.add(prize);
            }
        }
        return info;
    }
}
