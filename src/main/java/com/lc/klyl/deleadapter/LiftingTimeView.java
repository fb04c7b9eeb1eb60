/*
 * Shows one month heading row, setting its single text view from the LiftingTimeItem passed at
 * construction. Like the record row, it is inflated without the scaling helper.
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
import com.lc.klyl.recycler.item.LiftingTimeItem;

/**
 * 升级记录: 月份行
 */
public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {

    private Context context;
    private LiftingTimeItem item;

    public LiftingTimeView(Context context, LiftingTimeItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lifting_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The time text is shown exactly as stored, with no formatting here.
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // Each instance has one row.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.lifting_time);
        }
    }
}
