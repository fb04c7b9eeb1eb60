/*
 * Shows red-pocket rows in a vlayout linear section and keeps at most one of them chosen after any
 * tap; tapping the chosen row again clears it. The choice lives in each item's isChoose flag
 * inside the list held here, and every row is redrawn from that flag after a tap. After each
 * change the callback gets a new list holding either the chosen item or nothing.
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
import com.lc.klyl.recycler.item.RedPocketItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.CheckView;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单时选红包: 单选, 再点一次取消; 每次变化把选中的红包交给 OnChoose
 */
public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {

    /**
     * Receives the selection after every tap: a fresh list of one item, or an empty list when the
     * tap cleared the choice.
     */
    public interface OnChoose {
        void date(List<RedPocketItem> items);
    }

    private Context context;
    private List<RedPocketItem> list;
    private OnChoose onChoose;

    public ConfirmOrderPocketAdapter(Context context, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_confirm_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RedPocketItem pocket = list.get(position);
        holder.price.setText("¥" + pocket.actual_price);
        ChangeUtils.setTextColor(holder.price);
        holder.name.setText(pocket.title + " 满" + pocket.full_subtraction_price + "可用");
        holder.time.setText(pocket.start_time + "-" + pocket.end_time);
        holder.check.setCheck(pocket.isChoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read before the loop below resets every flag, including this
                // item's own. Read afterwards, it would always be true, and a chosen row could
                // never be cleared.
                boolean choose = !pocket.isChoose;
                List<RedPocketItem> chosen = new ArrayList<>();
                for (RedPocketItem item : list) {
                    item.isChoose = false;
                }
                pocket.isChoose = choose;
                if (choose) {
                    chosen.add(pocket);
                }
                // Redraws every row, because the reset can change another row's check mark as well
                // as the tapped one.
                notifyDataSetChanged();
                // Runs after the flags are set, so the callback and the list agree on what is
                // chosen.
                onChoose.date(chosen);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView price, name, time;
        CheckView check;

        ViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.confirm_coupon_price);
            name = itemView.findViewById(R.id.confirm_coupon_name);
            time = itemView.findViewById(R.id.confirm_coupon_time);
            check = itemView.findViewById(R.id.confirm_coupon_check);
        }
    }
}
