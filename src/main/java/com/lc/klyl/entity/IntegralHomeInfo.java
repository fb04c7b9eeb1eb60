/*
 * Holds the points home screen. It has a BaseArrayList, code and message, and paging numbers. It
 * also holds the advert under the sign-in area, the sign-in list and member info.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.BaseArrayList;

import java.util.ArrayList;
import java.util.List;

public class IntegralHomeInfo {
    /**
     * Created eagerly, so arrayList is never null before reassignment.
     */
    public BaseArrayList arrayList = new BaseArrayList();
    public int code;
    public String message;
    public int current_page;
    public int total;
    public int per_page;

    // 签到底部的广告
    public Adv adv;
    //  签到
    public List<SignBean> list = new ArrayList<>();
    //  用户信息
    public MemberInfo memberInfo = new MemberInfo();

    /**
     * Every member field here is a string, including integral and continuous_days.
     */
    public class MemberInfo {

        public String avatar;
        public String integral;
        public String nickname;
        public String sign_state;
        public String pay_points;// 积分
        public String continuous_days;//连续签到天数
        public String integral_inc;
    }
}
