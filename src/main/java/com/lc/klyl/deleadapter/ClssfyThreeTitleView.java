/*
 * Shows the title of a second-level category as one fixed row, reusing the item_classfy_title
 * layout that CLasfyTwoTitleView also uses. Unlike that view, it adds no suffix text and sets no
 * click listener, so tapping it does nothing.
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
import com.lc.klyl.recycler.item.ClssfyThreeTitleItem;

/**
 * 分类页右侧的二级分类标题
 */
public class ClssfyThreeTitleView extends DelegateAdapter.Adapter<ClssfyThreeTitleView.ViewHolder> {

    private Activity activity;
    private ClssfyThreeTitleItem item;

    public ClssfyThreeTitleView(Activity activity, ClssfyThreeTitleItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text is item.title as it stands, with no "全部 >" suffix.
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classfy_title);
        }
    }
}
