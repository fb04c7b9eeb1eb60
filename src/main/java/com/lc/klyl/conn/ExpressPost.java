/*
 * Queries tracking for a shipment and builds a LogisticsDetailInfo: courier name, number and
 * phone, a state label, an optional goods summary and a list of tracking rows. The rows take one
 * of three types by position so the first, middle and last entries can be shown differently. A
 * nonzero code or missing result returns Info with only code and message.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.LogisticsDetailInfo;
import com.lc.klyl.recycler.item.CourierItem;
import com.lc.klyl.recycler.item.LogisticsBottomItem;
import com.lc.klyl.recycler.item.LogisticsGoodItem;
import com.lc.klyl.recycler.item.LogisticsMiddleItem;
import com.lc.klyl.recycler.item.LogisticsStatusItem;
import com.lc.klyl.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//物流查询: status 200 时 list 为物流记录, 最新的在前
@HttpInlet("express/express_query")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public String express_number;
    public String express_value;//物流公司编码
    public String order_id;
    public String type;//订单种类, 积分订单为 integral

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        // message is copied to TOAST before the code is checked.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Returning here leaves courierItem, logisticsStatusItem and logisticsGoodItem null.
        if (info.code != 0 || result == null) {
            return info;
        }
        // The raw status number is kept, and rows are built whatever its value.
        info.status = result.optInt("status");
        info.courierItem = new CourierItem();
        info.courierItem.express_name = result.optString("express_name");
        info.courierItem.express_number = result.optString("express_number");
        info.courierItem.phone = result.optString("phone");
        info.logisticsStatusItem = new LogisticsStatusItem();
        info.logisticsStatusItem.state = result.optString("state_name");
        JSONObject goods = result.optJSONObject("goods");
        // Without goods, logisticsGoodItem stays null.
        if (goods != null) {
            info.logisticsGoodItem = new LogisticsGoodItem();
            info.logisticsGoodItem.thumb = goods.optString("file");
            info.logisticsGoodItem.title = goods.optString("title");
            info.logisticsGoodItem.price = goods.optString("price");
        }
        // A missing list gives no rows.
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject obj = list.optJSONObject(i);
            // Position alone picks the row type: one entry gives only a top row, two give top and
            // bottom, four give top, two middle rows and bottom.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.time = obj.optString("time");
                // The text comes from the key context, not content.
                item.content = obj.optString("context");
                info.list.add(item);
            } else if (i == list.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.time = obj.optString("time");
                item.content = obj.optString("context");
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.time = obj.optString("time");
                item.content = obj.optString("context");
                info.list.add(item);
            }
        }
        return info;
    }
}
