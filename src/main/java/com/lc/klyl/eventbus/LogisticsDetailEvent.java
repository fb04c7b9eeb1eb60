package com.lc.klyl.eventbus;

/**
 * 订单详情里点了查看物流, 收到后打开物流详情
 */
public class LogisticsDetailEvent {
}
