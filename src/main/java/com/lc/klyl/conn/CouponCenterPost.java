/*
 * Requests coupon/index for the chosen type and maps the whole reply onto Info with JsonUtil; the
 * callback gets null unless code is 0.
 */
package com.lc.klyl.conn;

import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

//领券中心的券: type 1 可领取的, 2 可用积分兑换的
@HttpInlet("coupon/index")
public class CouponCenterPost extends BaseAsyPost<CouponCenterPost.Info> {
    /**
     * Defaults to "1"; the class comment names "2" for coupons bought with points.
     */
    public String type = "1";

    public CouponCenterPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        // A nonzero code returns null, so the server message on failure is not passed on.
        return info.code == 0 ? info : null;
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Starts as an empty list rather than null.
         */
        public List<Coupon> data = new ArrayList<>();
    }

    public static class Coupon {
        public String coupon_id;
        public String title;
        public String actual_price;//面额
        public String full_subtraction_price;//满多少可用
        public String start_time;
        public String end_time;
        public String integral;//兑换要花的积分
        public String goods_classify_id;//可用的商品分类
    }
}
