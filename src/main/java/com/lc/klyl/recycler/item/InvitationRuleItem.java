/*
 * Item carrying only the url of the rules page.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 邀请规则页地址
 */
public class InvitationRuleItem extends Item {
    public String url;
}
