/*
 * Draws one row with two tabs and keeps the selected tab index in the public type field. A tap
 * runs choose, which stores the new index, rebinds the row so the tab colours follow it, and posts
 * an IntegralBean carrying the index. The subscribing page does the actual filtering. Binding
 * reads type every time, so a value set on the field from outside only shows after a notify call.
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
import com.lc.klyl.eventbus.IntegralBean;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分商品的类型栏: 全部商品(0) / 我能兑换(1), 切换时发 IntegralBean(类型) 让积分页重新筛选
 */
public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {

    public Context context;
    public int type;

    public InteDuTypeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_inte_du_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Exactly one tab is highlighted while type is 0 or 1. Any other value leaves both tabs in
        // plain black.
        setTab(holder.all, type == 0);
        setTab(holder.can, type == 1);
        // Listeners are set again on every bind and call choose instead of capturing a value, so a
        // recycled holder acts on the current field.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(0);
            }
        });
        holder.can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(1);
            }
        });
    }

    private void choose(int type) {
        // Tapping the tab that is already selected returns here, with no rebind and no event, so
        // subscribers get no repeated filter request.
        if (this.type == type) {
            return;
        }
        // The field is updated before the rebind so that onBindViewHolder colours the tabs from
        // the new index.
        this.type = type;
        notifyDataSetChanged();
        EventBus.getDefault().post(new IntegralBean(type));
    }

    private void setTab(TextView textView, boolean choose) {
        if (choose) {
            ChangeUtils.setTextColor(textView);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row: the tab bar itself.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView all;
        TextView can;

        public ViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.inte_du_type_all);
            can = itemView.findViewById(R.id.inte_du_type_can);
        }
    }
}
