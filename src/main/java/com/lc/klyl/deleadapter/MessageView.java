/*
 * Binds a list of messages one row each, putting title, content and create_time into the three
 * text views of the item_message layout. The list is held by reference, not copied, so changes a
 * subclass or caller makes to it show once the adapter is notified.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.MessageListItem;

import java.util.List;

/**
 * 消息中心的一类消息: 标题, 内容, 时间. 三类用同一种条目, 换类时新的列表可以沿用旧的条目
 */
public class MessageView extends DelegateAdapter.Adapter<MessageView.ViewHolder> {

    private Activity activity;
    /**
     * Same list object the constructor received. getItemCount and onBindViewHolder both read it,
     * so it must not be null.
     */
    private List<MessageListItem.Message> items;

    public MessageView(Activity activity, List<MessageListItem.Message> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must lie within items. The three fields are shown as they are, so a null field
        // leaves that TextView empty.
        MessageListItem.Message message = items.get(position);
        holder.title.setText(message.title);
        holder.content.setText(message.content);
        holder.time.setText(message.create_time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_item_title);
            content = itemView.findViewById(R.id.message_item_content);
            time = itemView.findViewById(R.id.message_item_time);
        }
    }
}
