/*
 * Reads the commission summary for distribution_id: settled and pending amounts, balance, totals
 * for today and all time, and a list of daily earnings. All amounts stay as strings exactly as
 * sent; a nonzero code leaves them null and the list empty.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销收益首页: 当前收益、余额、累计和今日的已结算/未结算, 近7天收益
 */
@HttpInlet("distribution_my/index")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    //用户分销id
    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // TOAST gets the message whatever the code.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Any other code returns Info with only code and message set.
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                info.close_pro = data.optString("close_pro");
                info.usable_money = data.optString("usable_money");
                info.total_close_brokerage = data.optString("total_close_brokerage");
                info.wait_pro = data.optString("wait_pro");
                info.today_close_pro = data.optString("today_close_pro");
                info.today_wait_pro = data.optString("today_wait_pro");
                JSONArray array = data.optJSONArray("list");
                // Each entry is read with optString, so a number in the array arrives as its text
                // form, for example 12.5 becomes "12.5".
                for (int i = 0; array != null && i < array.length(); i++) {
                    info.list.add(array.optString(i));
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        //当前可提现收益
        public String close_pro;
        //账户余额
        public String usable_money;
        //累计已结算
        public String total_close_brokerage;
        //累计未结算
        public String wait_pro;
        //今日已结算
        public String today_close_pro;
        //今日未结算
        public String today_wait_pro;
        //近7天每天的收益, 最后一个是今天
        public List<String> list = new ArrayList<>();
    }
}
