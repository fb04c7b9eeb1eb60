/*
 * Loads the user's after-sale list and maps the reply onto the nested Info through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//售后列表
@HttpInlet("refund/refund_list")
public class RefundListPost extends BaseAsyPost<RefundListPost.Info> {

    public RefundListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }

    /**
     * Static, so it can be created without a RefundListPost instance. result starts as an empty
     * list.
     */
    public static class Info {
        public int code;
        public String message;
        public List<RefundItem> result = new ArrayList<>();
    }

    /**
     * One after-sale entry. Every field is a string, including refund_price.
     */
    public static class RefundItem {
        public String order_goods_id;
        public String goods_name;
        public String file;
        public String attr;
        public String refund_price;
        public String status_name;
    }
}
