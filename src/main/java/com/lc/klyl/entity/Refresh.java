package com.lc.klyl.entity;

/**
 * 优惠券变化后通知列表刷新
 */
public class Refresh {
}
