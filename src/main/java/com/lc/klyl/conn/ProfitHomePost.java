/*
 * Reads the distribution earnings home. It takes the total and withdrawable brokerage, puts the
 * notify_explain lines into list, and puts the rule's type strings into types. The message goes to
 * TOAST before the code check, and a non-zero code returns null.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/index")
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info>{
    public String distribution_id = "2";

    public ProfitHomePost(AsyCallBack<Info> callBack) {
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
            JSONObject data = t.optJSONObject("data");
            // When data is absent, the Info is still returned, with null brokerage and empty
            // lists.
            if (data!=null) {
                info.total_brokerage = data.optString("total_brokerage");
                info.close_brokerage = data.optString("close_brokerage");
                // Each notify_explain entry is appended in order; a missing array leaves list
                // empty.
                JSONArray array1 = data.optJSONArray("notify_explain");
                if (array1!=null) {
                    for (int i = 0; i < array1.length(); i++) {
                        info.list.add(array1.optString(i));
                    }
                }

                // types receives every entry of rule.type, in order, as strings.
                JSONArray array2 = data.optJSONObject("rule").optJSONArray("type");
                for (int i = 0; i<array2.length(); i++){
                    String s = array2.optString(i);
                    info.types.add(s);
                }
            }
            return info;
        }
        return null;
    }

    public class Info{
        public int code;
        public String message;
        public String total_brokerage;//总收益
        public String close_brokerage;//可提现收益
        public List<String> list = new ArrayList<>();
        public List<String> types = new ArrayList<>();
    }
}
