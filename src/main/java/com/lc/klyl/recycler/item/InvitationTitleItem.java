/*
 * Item carrying the invite code in its single qr field.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 邀请页顶部: 邀请码
 */
public class InvitationTitleItem extends Item {
    public String qr;
}
