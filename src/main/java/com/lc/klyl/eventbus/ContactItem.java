package com.lc.klyl.eventbus;

/**
 * 要联系平台客服, 收到后拨打平台电话
 */
public class ContactItem {
}
