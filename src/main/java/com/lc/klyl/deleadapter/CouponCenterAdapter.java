/*
 * Binds coupon-center coupons to rows in a plain RecyclerView adapter whose list is a public field
 * the caller fills. The exchange flag is fixed at construction and chooses the button label: the
 * coupon's integral followed by the points text, or the receive-now text. What a tap does is left
 * to the subclass through onButton, which receives that row's coupon.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.CouponCenterPost;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心的券: 领取页按钮是"立即领取", 兑换页是"N积分兑换"
 */
public abstract class CouponCenterAdapter extends RecyclerView.Adapter<CouponCenterAdapter.ViewHolder> {

    private Context context;
    private boolean exchange;
    /**
     * Public and mutable: callers fill or replace it and must notify the adapter themselves, since
     * nothing here does.
     */
    public List<CouponCenterPost.Coupon> list = new ArrayList<>();

    public CouponCenterAdapter(Context context, boolean exchange) {
        this.context = context;
        this.exchange = exchange;
    }

    public abstract void onButton(CouponCenterPost.Coupon coupon);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponCenterPost.Coupon coupon = list.get(position);
        holder.money.setText(MoneyUtils.setMoneyAndSymbol("¥" + MoneyUtils.clearD(coupon.actual_price), 0.6f));
        holder.condition.setText("满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "可用");
        holder.title.setText(coupon.title);
        // split(" ")[0] keeps only the text before the first space of each timestamp before
        // MoneyUtils.ChangeLineToPoint is called with "-" and "."; a null start_time or end_time
        // throws NullPointerException here.
        holder.time.setText(MoneyUtils.ChangeLineToPoint(coupon.start_time.split(" ")[0], "-", ".") + "-"
                + MoneyUtils.ChangeLineToPoint(coupon.end_time.split(" ")[0], "-", "."));
        holder.button.setText(exchange ? coupon.integral + "积分兑换" : "立即领取");
        ChangeUtils.setViewColor(holder.button);
        // The listener is replaced on every bind and captures this position's coupon, so a
        // recycled row never reports an earlier coupon.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(coupon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView condition;
        TextView title;
        TextView time;
        TextView button;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.coupon_center_money);
            condition = itemView.findViewById(R.id.coupon_center_condition);
            title = itemView.findViewById(R.id.coupon_center_title);
            time = itemView.findViewById(R.id.coupon_center_time);
            button = itemView.findViewById(R.id.coupon_center_button);
        }
    }
}
