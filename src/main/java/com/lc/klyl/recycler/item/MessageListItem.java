package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心的一页消息, 按请求的类型放进对应的列表
 */
public class MessageListItem extends Item {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public List<Message> logisticsItems = new ArrayList<>();//交易物流 type 1
    public List<Message> noticeItems = new ArrayList<>();//通知 type 0
    public List<Message> discountItems = new ArrayList<>();//优惠 type 2

    public static class Message {
        public String id;
        public String title;
        public String content;
        public String create_time;
    }
}
