package com.lc.klyl.eventbus;

/**
 * 加入购物车的动画通知
 */
public class AddCarAnim {
}
