package com.lc.klyl.entity;

public class ExtendLogBean {
    public int invite_app_log_id;//推广id
    public int invite_member_id;//被邀请人id
    public String invite_member_name;//被邀请人
    public int type;//类型
    public int integral_id;//商品id
    public String integral_title;//商品名字
    public int is_get;//是否领取 1可以 2已经领取 -1其他人的
    public int integral;
    public int member_id;
    public int integral_order_id;
    public String create_time;
    public String day;
    public boolean select;
}
