/*
 * Lists payment options, each with an icon, a name and a choose mark. The selection lives in each
 * item's isChoose flag rather than in the adapter. A tap therefore rewrites the flags of the whole
 * list, redraws every row and then reports the tapped item through OnType.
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
import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 支付方式列表: 单选, 点中的一项通过 OnType 回调
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {

    public Context context;
    /**
     * Public and shared with the caller. Its isChoose flags are the only selection state, and the
     * caller may preset one.
     */
    public List<RechargeTypeItem> list;
    private OnType onType;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_recharge_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.icon);
        holder.name.setText(item.name);
        // The chosen row gets the choose image tinted through ChangeUtils. The color filter must
        // be cleared on other rows, since a recycled ImageView would otherwise keep the tint.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (item.isChoose) {
            ChangeUtils.setImageColor(holder.choose);
        } else {
            holder.choose.clearColorFilter();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly the tapped item ends up chosen, compared by reference. With three items
                // and the second tapped, the flags become false, true, false. Tapping the chosen
                // item again leaves the flags as they were but still notifies and calls back.
                for (RechargeTypeItem typeItem : list) {
                    typeItem.isChoose = typeItem == item;
                }
                notifyDataSetChanged();
                // Called without a null check, so the constructor must receive a listener.
                onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnType {
        void type(RechargeTypeItem typeItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.recharge_type_icon);
            name = itemView.findViewById(R.id.recharge_type_name);
            choose = itemView.findViewById(R.id.recharge_type_choose);
        }
    }
}
