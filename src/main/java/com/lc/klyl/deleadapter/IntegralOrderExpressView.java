/*
 * Single-row vlayout sub-adapter that shows an order's number and order time and lets the user
 * copy the number. The constructor stores the activity and the OrderExpressItem and builds the one
 * LinearLayoutHelper that onCreateLayoutHelper returns. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it from the stored item, so a change to that item appears on the next
 * bind.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.OrderExpressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class IntegralOrderExpressView extends DelegateAdapter.Adapter<IntegralOrderExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderExpressItem orderExpressItem;

    public IntegralOrderExpressView(Activity activity, OrderExpressItem orderExpressItem) {
        this.activity = activity;
        this.orderExpressItem = orderExpressItem;
        layoutHelper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public IntegralOrderExpressView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself. The
        // root is cast to ViewGroup, so the layout's root must be one, and it passes through the
        // scale helper before the holder binds its views.
        return new IntegralOrderExpressView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.integral_shop_shop_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralOrderExpressView.ViewHolder holder, int position) {
        holder.ddbh.setText("订单编号:" + orderExpressItem.orderNumber);
        holder.time.setText("下单时间:" + orderExpressItem.orderTime);
        // A new listener is set on each bind. It reads orderExpressItem when clicked rather than
        // when bound, and it copies the bare number to the clipboard without the label prefix
        // shown above.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(orderExpressItem.orderNumber);
                ToastUtils.showShort("复制成功");
            }
        });

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // One row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row in the delegate list.
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_order_ddbh)
        TextView ddbh;

        @BindView(R.id.order_detail_order_time)
        TextView time;

        @BindView(R.id.order_detail_order_copy)
        TextView copy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
