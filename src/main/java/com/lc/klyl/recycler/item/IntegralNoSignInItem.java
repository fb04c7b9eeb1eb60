/*
 * Points-page header item. Every field is a string, so points and day counts arrive as text.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 积分首页顶部的用户和签到信息
 */
public class IntegralNoSignInItem extends Item {
    public String avatar;
    public String nickname;
    public String pay_points;// 积分
    public String sign_state;// "1" 今天已签到
    public String continuous_days;// 连续签到天数
    public String integral;
}
