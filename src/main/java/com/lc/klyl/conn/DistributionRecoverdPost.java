/*
 * Parses one page of the user's distribution withdrawal records into an Info that holds the server
 * message, the code, the paging numbers and a list of CashConItem rows. The distribution id is
 * read from stored preferences when the object is built, and page starts at 1. Rows are read only
 * when code is 0 and both the outer data object and its inner data array are present. In every
 * other case the list stays empty, but an Info is still returned.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.recycler.item.CashConItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/record")
public class DistributionRecoverdPost extends BaseAsyPostForm<DistributionRecoverdPost.Info> {
    public DistributionRecoverdPost(AsyCallBack<DistributionRecoverdPost.Info> back) {
        super(back);
    }
    //用户分销id
    public String distribution_id= BaseApplication.BasePreferences.getDistributionId();
    //页码
    public int page = 1;
    @Override
    protected DistributionRecoverdPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);

        Info info = new Info();
        // The message goes into the inherited TOAST field and into Info, whatever the code turns
        // out to be.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");

        if (info.code == 0) {
            JSONObject obj = o.optJSONObject("data");
            if (obj != null) {
                info.total = obj.optInt("total");
                info.per_page = obj.optInt("per_page");
                info.current_page = obj.optInt("current_page");
                JSONArray array = obj.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Every row field is read with optString, so a missing key gives an empty
                        // string, not an exception. distribution_type is turned around into type:
                        // "1" becomes "0", and any other value, missing included, becomes "1".
                        CashConItem cashitem = new CashConItem();
                        //提现id
                        cashitem.id = object.optString("distribution_withdraw_id");
                        //提现单号
                        cashitem.order = object.optString("withdraw_number");
                        //申请时间
                        cashitem.time = object.optString("apply_time");
                        //提现金额
                        cashitem.money = object.optString("price");
                        //提现状态(1:待审核 2:通过 3:驳回 4:待打款 5:已打款 6:已到账'7：手动处理)
                        cashitem.state = object.optString("status");
                        //可提现类型 1可提现分销佣金，否则为冻结分销佣金
                        cashitem.type = object.optString("distribution_type").equals("1") ? "0" : "1";
                        info.list.add(cashitem);
                    }
                }
            }
        }

        // An Info comes back for every code, so callers must check code before they trust the list
        // or the paging fields.
        return info;
    }

    public class Info {
        public String message;
        public int code;
        /**
         * The list starts out empty, so it is never null, even when the response has no rows.
         */
        public List<CashConItem> list = new ArrayList<>();

        //总数
        public int total;
        public int per_page;
        public int current_page;
    }
}
