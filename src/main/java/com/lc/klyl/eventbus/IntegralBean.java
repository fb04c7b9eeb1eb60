package com.lc.klyl.eventbus;

/**
 * 积分页刷新: 0/1 按商品类型筛选, 3 整页刷新, 4 只刷新签到信息
 */
public class IntegralBean {

    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
