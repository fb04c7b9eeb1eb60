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
 * 消息中心的通知消息: 标题, 内容, 时间
 */
public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {

    private Activity activity;
    public List<MessageListItem.Message> messageNoticeItems;

    public MessageNoticeView(Activity activity, List<MessageListItem.Message> messageNoticeItems) {
        this.activity = activity;
        this.messageNoticeItems = messageNoticeItems;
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
        MessageListItem.Message message = messageNoticeItems.get(position);
        holder.title.setText(message.title);
        holder.content.setText(message.content);
        holder.time.setText(message.create_time);
    }

    /** 三类消息的条目类型各不相同: 换类时新的 adapter 拿到的编号与旧的相同, 类型相同就会拿到旧的 ViewHolder */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return messageNoticeItems.size();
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
