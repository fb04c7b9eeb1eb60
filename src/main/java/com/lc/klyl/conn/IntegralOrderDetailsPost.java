/*
 * Parses one points-order detail into three display parts: a title item with address, express data
 * and a mapped status, a GoodItem with the exchanged product, and an OrderExpressItem with the
 * order number and time. Totals and the distribution type are then read with strict getters, so a
 * result missing any of them throws out of parser. When distribution_type is 3, the pickup code
 * and the take object are also required and copied into a SelfLiftingItem. On a non-zero code or a
 * missing result, only message and code are filled.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.IntegralOrderDetailsInfo;
import com.lc.klyl.entity.SelfLiftingItem;
import com.lc.klyl.recycler.item.OrderExpressItem;
import com.lc.klyl.recycler.item.OrderTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分订单详情
 */
@HttpInlet("integral/conversion_view")
public class IntegralOrderDetailsPost extends BaseAsyPostForm<IntegralOrderDetailsInfo> {
    public String integral_order_id;

    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");

        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            OrderTitleItem titleItem = new OrderTitleItem();
            titleItem.name = result.optString("name");
            titleItem.phone = result.optString("phone");
            titleItem.province = result.optString("province");
            titleItem.city = result.optString("city");
            titleItem.area = result.optString("area");
            titleItem.street = result.optString("street");
            titleItem.address = result.optString("address");
            titleItem.express_name = result.optString("express_name");
            titleItem.express_number = result.optString("express_number");
            titleItem.express_value = result.optString("express_value");
            // create_time is read here as an int and again below as a string for the express item.
            titleItem.create_time = result.optInt("create_time");
            // Server status 0, 1 and 2 is shifted to 5, 6 and 7; for example "1" becomes "6". Any
            // other value leaves titleItem.status unassigned here.
            if (result.optString("status").equals("0")) {
                titleItem.status = "5";
            } else if (result.optString("status").equals("1")) {
                titleItem.status = "6";
            } else if (result.optString("status").equals("2")) {
                titleItem.status = "7";
            }
            info.orderTitleItem = titleItem;

            GoodItem itemInfo = new GoodItem();
            itemInfo.thumb_img = result.optString("file");
            itemInfo.title = result.optString("integral_name");
            itemInfo.integral = result.optString("integral");
            itemInfo.price = result.optString("price");
            itemInfo.number = result.optString("number");
            info.goodItem = itemInfo;

            OrderExpressItem orderExpressItem = new OrderExpressItem();
            orderExpressItem.orderNumber = result.optString("order_number");
            orderExpressItem.orderTime = result.optString("create_time");

            info.orderExpressItem = orderExpressItem;

            // Unlike the opt calls above, these getters throw JSONException when a key is absent.
            info.distribution_type = result.getInt("distribution_type");
            info.freight_price = result.getString("freight_price");
            info.freight_unit = result.getInt("freight_unit");
            info.total_integral = result.getString("total_integral");
            info.total_price = result.getString("total_price");

            // Only distribution type 3 reads a pickup point; for other types take_code and take
            // are left unset.
            if (info.distribution_type == 3) {
                info.take_code = result.getString("take_code");
                SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                JSONObject take = result.getJSONObject("take");
                // take_id is read as an int and turned into a string, so 12 becomes "12".
                selfLiftingItem.id = take.getInt("take_id") + "";
                selfLiftingItem.anme = take.getString("take_name");
                selfLiftingItem.province = take.getString("province");
                selfLiftingItem.city = take.getString("city");
                selfLiftingItem.area = take.getString("area");
                selfLiftingItem.address = take.getString("address");
                selfLiftingItem.lat = take.getDouble("lat");
                selfLiftingItem.lng = take.getDouble("lng");
                selfLiftingItem.contacts_name = take.getString("contacts_name");
                selfLiftingItem.phone = take.getString("contacts_phone");
                info.take = selfLiftingItem;
            }
        }
        return info;
    }
}
