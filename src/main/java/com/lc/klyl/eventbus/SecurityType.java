package com.lc.klyl.eventbus;

/**
 * 登录密码或支付密码设置成功
 */
public class SecurityType {
}
