/*
 * Loads one after-sale case's details into RefundDetailInfo for a screen built from sections. A
 * nonzero code or a missing "result" gives null, after the message has been copied into TOAST.
 * Only the title section is always created. The address, money, express and bottom sections exist
 * only when their object is present, and the four text sections only when their string is
 * non-empty.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.RefundDetailInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//退款详情: 回复里有哪部分就显示哪部分
@HttpInlet("refund/refund_details")
public class RefundDetailsGet extends BaseAsyGet<RefundDetailInfo> {

    public String order_goods_id;

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        RefundDetailInfo info = new RefundDetailInfo();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return null;
        }
        info.phone = result.optString("phone");
        JSONObject obj = result.optJSONObject("title");
        // The title item is created even when "title" is missing, and its fields are then left
        // null.
        info.refundDetailTitleItem = new RefundDetailInfo.TitleItem();
        if (obj != null) {
            info.refundDetailTitleItem.status_name = obj.optString("status_name");
            info.refundDetailTitleItem.remind = obj.optString("remind");
        }
        // obj is reused for each nested object: the assignment inside each condition both fetches
        // the object and tests it.
        if ((obj = result.optJSONObject("address")) != null) {
            info.addressItem = new RefundDetailInfo.AddressItem();
            info.addressItem.name = obj.optString("name");
            info.addressItem.phone = obj.optString("phone");
            info.addressItem.address = obj.optString("address");
        }
        if ((obj = result.optJSONObject("money")) != null) {
            info.moneyItem = new RefundDetailInfo.MoneyItem();
            info.moneyItem.refund_price = obj.optString("refund_price");
            info.moneyItem.type_name = obj.optString("type_name");
            info.moneyItem.reason = obj.optString("reason");
            info.moneyItem.goods_state = obj.optString("goods_state");
            info.moneyItem.explain = obj.optString("explain");
        }
        if ((obj = result.optJSONObject("express")) != null) {
            info.expressItem = new RefundDetailInfo.ExpressItem();
            info.expressItem.express_name = obj.optString("express_name");
            info.expressItem.express_number = obj.optString("express_number");
        }
        if ((obj = result.optJSONObject("bottom")) != null) {
            info.bottomItem = new RefundDetailInfo.BottomItem();
            info.bottomItem.refund_number = obj.optString("refund_number");
            info.bottomItem.create_time = obj.optString("create_time");
        }
        // text() returns null for a missing or empty key. For example, "revoke": "" produces no
        // revoke section.
        info.revokeAndChangeItem = text(result, "revoke");
        info.exstateItem = text(result, "exstate");
        info.failItem = text(result, "fail");
        info.amendApplicationItem = text(result, "amend");
        return info;
    }

    /**
     * Builds a one-field TextItem from a top-level string of result. optString returns "" for a
     * missing key, so a missing key and an empty string both map to null.
     */
    private static RefundDetailInfo.TextItem text(JSONObject result, String key) {
        if (result.optString(key).isEmpty()) {
            return null;
        }
        RefundDetailInfo.TextItem item = new RefundDetailInfo.TextItem();
        item.text = result.optString(key);
        return item;
    }
}
