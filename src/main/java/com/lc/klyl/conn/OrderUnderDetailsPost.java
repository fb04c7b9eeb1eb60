/*
 * Loads an in-store order's details into UnderOrderInfo, building up to three sections: store,
 * money, and the order number with time and pay type. Each section is built only when its part of
 * "result" is present. The message is copied into TOAST, and the info is returned even for a
 * nonzero code, with every section left unset.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.UnderOrderInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//到店订单详情
@HttpInlet("order/under_details")
public class OrderUnderDetailsPost extends BaseAsyPost<UnderOrderInfo> {

    public String order_attach_id;

    public OrderUnderDetailsPost(AsyCallBack<UnderOrderInfo> back) {
        super(back);
    }

    @Override
    protected UnderOrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        UnderOrderInfo info = new UnderOrderInfo();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Both a zero code and a "result" object are required; otherwise no section is built.
        if (info.code == 0 && result != null) {
            JSONObject store = result.optJSONObject("store");
            if (store != null) {
                info.orderShopItem = new UnderOrderInfo.ShopItem();
                info.orderShopItem.store_name = store.optString("store_name");
                info.orderShopItem.phone = store.optString("phone");
                info.orderShopItem.address = store.optString("address");
            }
            JSONObject money = result.optJSONObject("money");
            if (money != null) {
                info.moneyItem = new UnderOrderInfo.MoneyItem();
                info.moneyItem.total_price = money.optString("total_price");
                info.moneyItem.discount_price = money.optString("discount_price");
                info.moneyItem.pay_price = money.optString("pay_price");
            }
            // The order section is keyed on the presence of "order_number" through has(), not on a
            // nested object. create_time and pay_type are read from the same level and become
            // empty strings when absent.
            if (result.has("order_number")) {
                info.orderExpressItem = new UnderOrderInfo.ExpressItem();
                info.orderExpressItem.order_number = result.optString("order_number");
                info.orderExpressItem.create_time = result.optString("create_time");
                info.orderExpressItem.pay_type = result.optString("pay_type");
            }
        }
        return info;
    }
}
