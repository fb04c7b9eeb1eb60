/*
 * Reads one page of the user's fans, filtered by type and ordered by the order and sort fields.
 * Each fan's avatar, nickname, order count, total amount and referral time are copied as strings.
 * A nonzero code or missing data returns Info with code and message but no rows.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝
 */
@HttpInlet("distribution/my_fans")
public class DistributionMyFansPost extends BaseAsyPost<DistributionMyFansPost.Info> {

    //0 所有粉丝 1 直属粉丝 2 推荐粉丝
    public String type = "0";
    /**
     * Starts at 1 and is sent with each request.
     */
    public int page = 1;
    //0 不排序，1排序粉丝订单，2排序累计金额，3排序推荐时间
    public String order = "0";
    //1 升序 2 降序
    public String sort = "1";

    public DistributionMyFansPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // message goes to TOAST before the code is checked.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Only code 0 fills paging and rows.
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.current_page = data.optInt("current_page");
                info.per_page = data.optInt("per_page");
                JSONArray array = data.optJSONArray("data");
                // A missing data array leaves the list empty while paging values may already be
                // set.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        Fans fans = new Fans();
                        fans.avatar = object.optString("avatar");
                        fans.nickname = object.optString("nickname");
                        fans.order_number = object.optString("order_number");
                        fans.total_money = object.optString("total_money");
                        fans.create_time = object.optString("create_time");
                        // Fans are kept in the order the server returned them; no sorting is done
                        // here.
                        info.list.add(fans);
                    }
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int total;
        public int current_page;
        public int per_page;
        public List<Fans> list = new ArrayList<>();
    }

    /**
     * Static, unlike Info, so it can be created without a request object.
     */
    public static class Fans {
        public String avatar;
        public String nickname;
        //粉丝订单数
        public String order_number;
        //累计收入
        public String total_money;
        //推荐时间
        public String create_time;
    }
}
