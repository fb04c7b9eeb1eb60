/*
 * Invitation stats item; people, order and pocket are strings, not numbers.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 邀请页统计: 邀请人数, 订单数, 红包
 */
public class InvitationTwoItem extends Item {
    public String people;
    public String order;
    public String pocket;
}
