/*
 * Supplies the top block of the payment-success list as a vlayout delegate adapter. It has a
 * single row, laid out by a LinearLayoutHelper, showing the paid amount from item, the order
 * number passed in, and a hint shown only on a first-time flag. All data comes in through the
 * constructor and is read again on each bind. The adapter does not refresh by itself when those
 * objects change.
 */
package com.lc.klyl.recycler.view;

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
import com.lc.klyl.entity.IsBecomeModel;
import com.lc.klyl.recycler.item.OrderSuccessTitleItem;

/**
 * 支付成功页顶部: 金额、订单号, 首次成为代言人时提示
 */
public class OrderSuccessTitleView extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    private IsBecomeModel isBecomeModel;
    private String out_trade_no;
    private Context context;
    private OrderSuccessTitleItem item;

    /**
     * isBecomeModel must be non-null, since onBindViewHolder reads its data field without a check;
     * its data field itself may be null.
     */
    public OrderSuccessTitleView(IsBecomeModel isBecomeModel, String pay_order_type, String out_trade_no, Context context, OrderSuccessTitleItem item) {
        this.isBecomeModel = isBecomeModel;
        this.out_trade_no = out_trade_no;
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_success_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.money.setText("实付金额: ¥" + item.money);
        holder.number.setText("订单编号: " + out_trade_no);
        // The literal comes first so a null is_first_tobe hides the hint instead of throwing; only
        // the exact string "1" shows it.
        if (isBecomeModel.data != null && "1".equals(isBecomeModel.data.is_first_tobe)) {
            holder.distributor.setVisibility(View.VISIBLE);
        } else {
            holder.distributor.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView number;
        TextView distributor;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.order_success_money);
            number = itemView.findViewById(R.id.order_success_number);
            distributor = itemView.findViewById(R.id.order_success_distributor);
        }
    }
}
