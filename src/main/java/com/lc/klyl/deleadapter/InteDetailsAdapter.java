/*
 * Shows points records in a single vertical column, one row per list entry, with the sign and
 * colour of each amount chosen from the record's type. The list is kept by reference. The row
 * count and row contents follow whatever the list holds when the RecyclerView asks, and the owner
 * must call a notify method for changes to show.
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
import com.lc.klyl.entity.IntegralDetailBean;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 积分明细: 说明, 时间, 积分(type "0" 收入记 +, "1" 支出记 -)
 */
public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {

    public Context context;
    public List<IntegralDetailBean.IntegralDetailModle> info;

    public InteDetailsAdapter(Context context, List<IntegralDetailBean.IntegralDetailModle> info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row view goes through the screen-scaling helper before it is wrapped, as in the
        // other integral adapters here.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_integral_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle modle = info.get(position);
        holder.describe.setText(modle.describe);
        holder.time.setText(modle.create_time);
        // Only the exact string "1" counts as spending. "0", any other value and null all take the
        // plus branch, and the constant-first equals keeps a null type from throwing. For example,
        // type "1" with integral 20 shows "-20" in black, while type "0" shows "+20" in the colour
        // set by ChangeUtils.
        if ("1".equals(modle.type)) {
            holder.integral.setText("-" + modle.integral);
            holder.integral.setTextColor(context.getResources().getColor(R.color.text_black));
        } else {
            holder.integral.setText("+" + modle.integral);
            ChangeUtils.setTextColor(holder.integral);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so an empty list renders no rows.
        return info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView describe;
        TextView time;
        TextView integral;

        /**
         * The three view lookups run once per holder, so binding only sets text and colour.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            describe = itemView.findViewById(R.id.integral_details_describe);
            time = itemView.findViewById(R.id.integral_details_time);
            integral = itemView.findViewById(R.id.integral_details_integral);
        }
    }
}
