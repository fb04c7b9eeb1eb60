package com.lc.klyl.eventbus;

/**
 * 订单有变化, 收到后重新加载订单
 */
public class OrderItem {
}
