/*
 * Lists collected content items in a vlayout linear section on top of BaseCarAdapter, which holds
 * the list and the selection calls used here. The row check box shows only while isDeleteType() is
 * true, and only then does a tap call select. deleteGood removes the given items from the held
 * list and then calls selectAll(false).
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ContentItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 我收藏的内容; 编辑状态下点一篇选中或取消
 */
public class ContentView extends BaseCarAdapter<ContentView.ViewHolder> {

    public ContentView(List<GoodItem> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base list is typed as GoodItem, so every element handed to this adapter must be a
        // ContentItem, or this cast throws ClassCastException.
        final ContentItem item = (ContentItem) getList().get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.title);
        holder.time.setText(item.create_time);
        holder.check.setVisibility(isDeleteType() ? View.VISIBLE : View.GONE);
        // The checked state is set on every bind, because a recycled holder still carries the
        // previous row's check.
        holder.check.setChecked(isSelected(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeleteType()) {
                    select(item);
                }
            }
        });
    }

    /** 取消收藏成功后从列表去掉这些内容 */
    public void deleteGood(List<GoodItem> goods) {
        // Collection.removeAll drops every element equal to one in goods, so repeated entries in
        // the list are all removed.
        getList().removeAll(goods);
        selectAll(false);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        ImageView image;
        TextView title;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.content_item_check);
            image = itemView.findViewById(R.id.content_item_image);
            title = itemView.findViewById(R.id.content_item_title);
            time = itemView.findViewById(R.id.content_item_time);
        }
    }
}
