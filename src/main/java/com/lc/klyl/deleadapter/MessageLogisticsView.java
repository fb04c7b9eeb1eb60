/*
 * Shows the logistics messages through MessageView's binding and keeps its own public reference to
 * the same list, so callers can reach it.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;

import com.lc.klyl.recycler.item.MessageListItem;

import java.util.List;

/**
 * 消息中心的物流消息
 */
public class MessageLogisticsView extends MessageView {
    public List<MessageListItem.Message> logisticsItems;

    public MessageLogisticsView(Activity activity, List<MessageListItem.Message> logisticsItems) {
        super(activity, logisticsItems);
        this.logisticsItems = logisticsItems;
    }
}
