/*
 * Parses the points home page into an IntegralHomeInfo made of member data, an optional banner and
 * a list of sign-in days. It calls the same endpoint as IntegralHome2Post but keeps the parts in
 * separate fields instead of adapter items. Each day is marked selected by comparing it with the
 * member's continuous_days, so member_info must be read before the list. A non-zero code returns
 * null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Adv;
import com.lc.klyl.entity.IntegralHomeInfo;
import com.lc.klyl.entity.SignBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分首页
 */
@HttpInlet("integral/index")
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject object) throws Exception {
        super.parser(object);

        IntegralHomeInfo info = new IntegralHomeInfo();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject member_info = object.optJSONObject("member_info");
            if (member_info != null) {
                info.memberInfo.avatar = member_info.optString("avatar");
                info.memberInfo.nickname = member_info.optString("nickname");
                info.memberInfo.pay_points = member_info.optString("pay_points");
                info.memberInfo.sign_state = member_info.optString("sign_state");
                info.memberInfo.continuous_days = member_info.optString("continuous_days");
                info.memberInfo.integral = member_info.optString("integral");
                info.memberInfo.integral_inc = member_info.optString("integral_inc");
            }
            JSONObject adv = object.optJSONObject("adv");
            if (adv != null) {
                Adv adv_item = new Adv();
                adv_item.content = adv.optString("content");
                adv_item.type = adv.optString("status");
                adv_item.file = adv.optString("file");
                info.adv = adv_item;
            }
            // Entries are read with strict getters, so an entry lacking day or integral throws out
            // of parser instead of falling back to a default.
            JSONArray sign_array = object.optJSONArray("list");
            if (sign_array != null && sign_array.length() > 0) {
                for (int i = 0; i < sign_array.length(); i++) {
                    SignBean signBean = new SignBean();
                    JSONObject jsonObject = sign_array.getJSONObject(i);
                    signBean.day = jsonObject.getInt("day") + "";
                    signBean.integral = jsonObject.getString("integral");

                    // continuous_days is parsed again on every pass; a value that is not an
                    // integer throws NumberFormatException.
                    Integer i1 = Integer.parseInt(info.memberInfo.continuous_days);
                    // With continuous_days "3" and days 1 to 7, days 1, 2 and 3 are selected and
                    // days 4 to 7 are not.
                    if (jsonObject.getInt("day") <= i1) {
                        signBean.select = true;
                    } else {
                        signBean.select = false;
                    }
                    info.list.add(signBean);
                }

            }

            return info;
        } else {
            return null;
        }
    }

}
