/*
 * EventBus payload holding only the new nickname string.
 */
package com.lc.klyl.eventbus;

/**
 * 昵称修改后通知个人资料页
 */
public class MyInfomationChange {

    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
