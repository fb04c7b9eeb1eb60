package com.lc.klyl.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {
    public int code;

    public String avatar;
    public String nickname;
    public String in_state;
    public String coupon;
    public String red_packet;
    public String information;//是否有未读消息
    public String phone;

    public String collect_article;//收藏文章
    public String collect_goods;//收藏商品
    public String collect_store;//收藏店铺
    public String pay_points;//积分
    public String record_goods;//我的足迹
    public String rank_points;//等级积分
    public String usable_money;
    public String parameter;

    public String distribution_id;//分销员id
    public String mark_alias;
    public String distribution_level;//分销员级别（只是级差）
    public String level_pos;//分销等级名称
    public String distribution_superior;//上级名称
    public String distribution_status;//分销员状态 1 待申请 2 待审核  3 审核中 4 有分销 5 审核失败
    public String distribution_title;//分销等级名称
    public String rank_img;//身份图标
}
