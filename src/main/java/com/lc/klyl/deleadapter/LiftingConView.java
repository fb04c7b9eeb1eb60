/*
 * Shows one level-change record as a single row, filling its three text views from the
 * LiftingConItem given at construction. Unlike the integral adapters, this row is inflated without
 * the screen-scaling pass.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.LiftingConItem;

/**
 * 升级记录: 一条记录
 */
public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {

    private Context context;
    private LiftingConItem item;

    public LiftingConView(Context context, LiftingConItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lifting_con, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The level line joins the two values with an arrow: before "V1" and after "V2" give "V1 →
        // V2". A null value appears as the text "null".
        holder.level.setText(item.before + " → " + item.after);
        holder.content.setText(item.content);
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // Each instance covers exactly one record, so a list of records needs one adapter per
        // record.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView level;
        TextView content;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            level = itemView.findViewById(R.id.lifting_con_level);
            content = itemView.findViewById(R.id.lifting_con_content);
            time = itemView.findViewById(R.id.lifting_con_time);
        }
    }
}
