/*
 * Shows the discount messages through MessageView's binding and keeps its own public reference to
 * the same list, so callers can reach it.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;

import com.lc.klyl.recycler.item.MessageListItem;

import java.util.List;

/**
 * 消息中心的优惠消息
 */
public class MessageDiscountView extends MessageView {
    public List<MessageListItem.Message> messageDiscountItems;

    public MessageDiscountView(Activity activity, List<MessageListItem.Message> messageDiscountItems) {
        super(activity, messageDiscountItems);
        this.messageDiscountItems = messageDiscountItems;
    }
}
