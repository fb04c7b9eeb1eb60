/*
 * Pages through the user's coupons for one status. Each coupon becomes a CollageItem tagged with
 * the queried status and with its times cut to the part before the first space; paging fields and
 * per-status counts are read as well. Any nonzero code returns null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.CouponListInfo;
import com.lc.klyl.recycler.item.CollageItem;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//我的优惠券
@HttpInlet("member_coupon/index")
public class CouponListPost extends BaseAsyPostForm<CouponListInfo> {
    /**
     * Starts at 1 and is sent with each request.
     */
    public int page = 1;
    public String status = "0";//0 未使用 1 已使用 2 已过期

    public CouponListPost(AsyCallBack<CouponListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected CouponListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        CouponListInfo info = new CouponListInfo();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        CollageItem data = new CollageItem();
                        // Every row copies the status this request was made with, so all rows of
                        // one page carry the same tab value.
                        data.type = status;

                        // The row id is the per-member coupon id, not coupon_id.
                        data.id = item.optString("member_coupon_id");
                        data.title = item.optString("title");
                        data.actual_price = item.optString("actual_price");
                        data.full_subtraction_price = item.optString("full_subtraction_price");
                        data.start_time = item.optString("start_time");
                        data.end_time = item.optString("end_time");
                        // Only values containing a space are changed: the part before the first
                        // space is passed to MoneyUtils.ChangeLineToPoint with "-" and "."; a
                        // value without a space, including the empty string optString gives for a
                        // missing key, stays as it is.
                        if (data.start_time.contains(" ")) {
                            data.start_time = MoneyUtils.ChangeLineToPoint(data.start_time.split(" ")[0], "-", ".");
                        }
                        if (data.end_time.contains(" ")) {
                            data.end_time = MoneyUtils.ChangeLineToPoint(data.end_time.split(" ")[0], "-", ".");
                        }

                        info.list.add(data);
                    }
                }
            }

            // statistics is read from the top level, not from result, so the counts are filled
            // even when result is missing.
            JSONObject states = t.optJSONObject("statistics");
            if (states != null) {
                info.unused = states.optString("unused");
                info.been_used = states.optString("been_used");
                info.have_expired = states.optString("have_expired");
            }
            return info;
        }
        // A nonzero code gives null, not an Info carrying the code.
        return null;
    }
}
