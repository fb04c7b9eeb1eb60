/*
 * Shows coupons from the list held by BaseCarAdapter, casting each entry to CollageItem. Each row
 * shows the amount, the minimum spend, the title, the validity period and a used or expired label.
 * The check box and tap selection work only while isDeleteType() is true; the check state is read
 * with isSelected and changed with select, both inherited from the base class.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.CollageItem;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.adapter.GoodItem;

import java.util.List;

/**
 * 我的优惠券列表; 编辑状态下点一张券选中或取消
 */
public class CollageView extends BaseCarAdapter<CollageView.ViewHolder> {

    public CollageView(List<GoodItem> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every list entry must be a CollageItem; any other GoodItem type would fail this cast.
        final CollageItem item = (CollageItem) getList().get(position);
        // clearD is applied to the price before "¥" is put in front, and the result goes to
        // setMoneyAndSymbol together with 0.6f.
        holder.money.setText(MoneyUtils.setMoneyAndSymbol("¥" + MoneyUtils.clearD(item.actual_price), 0.6f));
        holder.condition.setText("满" + MoneyUtils.clearD(item.full_subtraction_price) + "可用");
        holder.title.setText(item.title);
        holder.time.setText(item.start_time + "-" + item.end_time);
        // Type "1" shows 已使用 and "2" shows 已过期; any other type gives empty text, and the next line
        // hides the label in that case.
        holder.state.setText("1".equals(item.type) ? "已使用" : "2".equals(item.type) ? "已过期" : "");
        holder.state.setVisibility("1".equals(item.type) || "2".equals(item.type) ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(isDeleteType() ? View.VISIBLE : View.GONE);
        // Set on every bind because rows are recycled, and a reused check box would otherwise keep
        // the previous coupon's state.
        holder.check.setChecked(isSelected(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside delete mode are ignored, so the plain coupon list has no click
                // action.
                if (isDeleteType()) {
                    select(item);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView money;
        TextView condition;
        TextView title;
        TextView time;
        TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.coupon_item_check);
            money = itemView.findViewById(R.id.coupon_item_money);
            condition = itemView.findViewById(R.id.coupon_item_condition);
            title = itemView.findViewById(R.id.coupon_item_title);
            time = itemView.findViewById(R.id.coupon_item_time);
            state = itemView.findViewById(R.id.coupon_item_state);
        }
    }
}
