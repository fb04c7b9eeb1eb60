package com.lc.klyl.eventbus;

/**
 * 用户状态变化, 收到后按 state 刷新: 1 资料修改, 2 登录, 4 限时抢购结束
 */
public class UserInfo {

    public int state;
    public String token;
}
