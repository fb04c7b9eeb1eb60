package com.lc.klyl.utils;

/**
 * 倒计时服务里计时器的标签前缀, 后接各自的 id
 */
public class TimeContact {

    /** 首页限时抢购 */
    public static final String HOMERUSH = "home_rush_";
}
