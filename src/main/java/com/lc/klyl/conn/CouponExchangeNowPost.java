/*
 * Sends coupon_id to member_coupon/exchange_now and maps the reply onto Info with JsonUtil, giving
 * the points needed, the account's points and preview images. Any nonzero code turns into null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

//立即兑换: 兑换前看这张券要花多少积分, 可用在哪些商品
@HttpInlet("member_coupon/exchange_now")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
    //优惠券券id
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = JsonUtil.parseJsonToBean(json.toString(), Info.class);
        // Failure yields null rather than an Info carrying code and message.
        return info.code == 0 ? info : null;
    }

    public static class Info {
        public int code;
        public String message;
        public ExchangeDetails data;

        public static class ExchangeDetails {
            /**
             * Starts empty instead of null.
             */
            public List<String> list = new ArrayList<>();//可用商品的图片
            public String actual_price;//面额
            public String price;//满多少可用
            public String title;
            public String integral;//兑换要花的积分
            public String member_integral;//账号现有的积分
        }
    }
}
