/*
 * Shows the notice messages through MessageView's binding and keeps its own public reference to
 * the same list, so callers can reach it.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;

import com.lc.klyl.recycler.item.MessageListItem;

import java.util.List;

/**
 * 消息中心的通知消息
 */
public class MessageNoticeView extends MessageView {
    public List<MessageListItem.Message> messageNoticeItems;

    public MessageNoticeView(Activity activity, List<MessageListItem.Message> messageNoticeItems) {
        super(activity, messageNoticeItems);
        this.messageNoticeItems = messageNoticeItems;
    }
}
