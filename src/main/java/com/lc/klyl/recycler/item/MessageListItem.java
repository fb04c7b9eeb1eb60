/*
 * A page result made of a code, the paging counts total, current_page and per_page, and three
 * Message lists, each starting empty.
 */
package com.lc.klyl.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心的一页消息: 按类型放在物流, 通知, 优惠三个列表里
 */
public class MessageListItem {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    /**
     * All three lists hold the same static Message record, so one type covers logistics, notices
     * and offers.
     */
    public List<Message> logisticsItems = new ArrayList<>();
    public List<Message> noticeItems = new ArrayList<>();
    public List<Message> discountItems = new ArrayList<>();

    public static class Message {
        public String message_id;
        public String title;
        public String content;
        public String create_time;
    }
}
