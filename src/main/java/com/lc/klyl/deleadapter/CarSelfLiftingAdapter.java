/*
 * Lists pickup points as a single-choice list inside a vlayout section, each row showing name,
 * full address, hours and phone. A tap marks that row selected, clears every other row's isSelect,
 * redraws, and then reports the chosen item through OnZtdChoose. The adapter writes the isSelect
 * flags on the list objects it was given, so the caller holding the same list sees them.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.entity.SelfLiftingItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 自提点列表: 单选, 点中的一项通过 OnZtdChoose 回调
 */
public class CarSelfLiftingAdapter extends DelegateAdapter.Adapter<CarSelfLiftingAdapter.ViewHolder> {

    public Context context;
    public List<SelfLiftingItem> list;
    private OnZtdChoose onZtdChoose;

    public CarSelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through ScaleScreenHelperFactory's loadViewGroup before being
        // wrapped, unlike the other adapters here, which wrap the inflated view directly.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_self_lifting, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelfLiftingItem item = list.get(position);
        holder.name.setText(item.anme);
        // The parts are joined without separators, so province "A", city "B", area "C" and address
        // "D" show as "ABCD".
        holder.address.setText(item.province + item.city + item.area + item.address);
        holder.time.setText("营业时间: " + item.start_time + "-" + item.end_time + "  " + item.phone);
        // The icon swaps between chosen and not chosen. The tint is then applied only to the
        // chosen row and cleared otherwise, because a recycled view may still carry the previous
        // row's color filter.
        holder.choose.setImageResource(item.isSelect ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (item.isSelect) {
            ChangeUtils.setImageColor(holder.choose);
        } else {
            holder.choose.clearColorFilter();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SelfLiftingItem liftingItem : list) {
                    // Compares by reference, so only the tapped object ends up selected even if
                    // two entries hold equal data. Tapping a row that is already selected leaves
                    // it selected and still fires the callback.
                    liftingItem.isSelect = liftingItem == item;
                }
                notifyDataSetChanged();
                // The callback runs after the flags are set and the list is redrawn, so the
                // listener sees the new selection state.
                onZtdChoose.onZtd(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView time;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.self_lifting_name);
            address = itemView.findViewById(R.id.self_lifting_address);
            time = itemView.findViewById(R.id.self_lifting_time);
            choose = itemView.findViewById(R.id.self_lifting_choose);
        }
    }
}
