/*
 * Renders each order as a card: the store name, a status label from statusName, one inflated
 * sub-row per goods line and a total line. The order's status code decides which actions appear:
 * after-sales on each goods row for codes 1 to 3, logistics for 2 and 3, and evaluate plus invoice
 * for 3. Each action, and the card itself, starts another screen or a dialog through the hosting
 * Activity, carrying ids taken from the order.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.EvaluateSuccessActivity;
import com.lc.klyl.activity.InstructionsOrderDetailsActivity;
import com.lc.klyl.activity.LogisticsDetailsActivity;
import com.lc.klyl.activity.RefundTypeActivity;
import com.lc.klyl.dialog.BillDialog;
import com.lc.klyl.entity.OrderListBean;
import com.lc.klyl.entity.RefundItemData;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 订单列表: 店铺, 状态, 商品和合计. 点订单看详情; 待发货, 待收货, 待评价的商品可申请售后,
 * 待收货和待评价的订单可查看物流, 待评价的订单去评价
 */
public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {

    private Activity activity;
    public List<OrderListBean.DataBean> orderList;

    public MyOrderAdapter(Activity activity, List<OrderListBean.DataBean> orderList, RecyclerView.RecycledViewPool viewPool, String status) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_my_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderListBean.DataBean order = orderList.get(position);
        holder.store.setText(order.store_name);
        holder.status.setText(statusName(order.status));
        ChangeUtils.setTextColor(holder.status);
        // Goods rows are added by hand, so a recycled card must be emptied first; otherwise rows
        // from the previous order would stay.
        holder.goods.removeAllViews();
        // Sums goods.number over the order's goods for the total line. For example, two goods with
        // numbers "2" and "1" give 3. A number that is not an integer string makes
        // Integer.parseInt throw NumberFormatException.
        int count = 0;
        // After-sales is offered only for status codes "1", "2" and "3"; "0", "6" and any other
        // code hide the button.
        boolean refund = "1".equals(order.status) || "2".equals(order.status) || "3".equals(order.status);
        // order.goods is iterated directly, so it must be non-null. An empty list leaves the card
        // with no goods rows and a total of 0.
        for (final OrderListBean.GoodsBean goods : order.goods) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_my_order_good, holder.goods, false);
            GlideLoader.getInstance().get(activity, goods.file, (ImageView) view.findViewById(R.id.my_order_good_image));
            ((TextView) view.findViewById(R.id.my_order_good_name)).setText(goods.goods_name);
            ((TextView) view.findViewById(R.id.my_order_good_attr)).setText(goods.attr);
            ((TextView) view.findViewById(R.id.my_order_good_price)).setText("¥" + goods.price + " x" + goods.number);
            View refundView = view.findViewById(R.id.my_order_good_refund);
            refundView.setVisibility(refund ? View.VISIBLE : View.GONE);
            refundView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is built from this goods line and its order only when tapped,
                    // and is handed to RefundTypeActivity as the "refundItem" extra.
                    RefundItemData data = new RefundItemData();
                    data.order_goods_id = goods.order_goods_id;
                    data.file = goods.file;
                    data.goods_name = goods.goods_name;
                    data.attr = goods.attr;
                    data.price = goods.price;
                    data.number = goods.number;
                    // The order status is shifted up by one; for example, order status "2" gives
                    // "3". A non-numeric status throws when the button is tapped.
                    data.status = String.valueOf(Integer.parseInt(order.status) + 1); // 售后的状态码: 1 待付款, 2 已付款, 3 已发货, 4 待收货
                    data.distribution_type = order.distribution_type;
                    activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem", data));
                }
            });
            holder.goods.addView(view);
            count += Integer.parseInt(goods.number);
        }
        holder.total.setText("共" + count + "件商品 合计: ¥" + order.total_price);
        // Shown only for codes "2" and "3". The extras pass order_attach_id under the key
        // "integral_order_id" and the fixed marker "order" under "status".
        holder.logistics.setVisibility("2".equals(order.status) || "3".equals(order.status) ? View.VISIBLE : View.GONE);
        holder.logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                        .putExtra("express_value", order.express_value)
                        .putExtra("express_number", order.express_number)
                        .putExtra("integral_order_id", order.order_attach_id)
                        .putExtra("status", "order"));
            }
        });
        // Evaluate opens EvaluateSuccessActivity with status "0" and carries no order id.
        holder.evaluate.setVisibility("3".equals(order.status) ? View.VISIBLE : View.GONE);
        holder.evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EvaluateSuccessActivity.class).putExtra("status", "0"));
            }
        });
        // Uses the same condition as evaluate and opens a BillDialog for this order's
        // order_attach_id.
        holder.invoice.setVisibility("3".equals(order.status) ? View.VISIBLE : View.GONE);
        holder.invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BillDialog(activity, order.order_attach_id).show();
            }
        });
        // A tap anywhere else on the card opens the order details, keyed by order_attach_id under
        // "integral_order_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", order.order_attach_id));
            }
        });
    }

    /**
     * Codes 0, 1, 2, 3 and 6 read string resources, and every other code falls back to the literal
     * "已完成". A null status throws NullPointerException in the switch.
     */
    private String statusName(String status) {
        switch (status) {
            case "0":
                return activity.getString(R.string.dfk);
            case "1":
                return activity.getString(R.string.dfh);
            case "2":
                return activity.getString(R.string.dsh);
            case "3":
                return activity.getString(R.string.dpj);
            case "6":
                return activity.getString(R.string.ygb);
            default:
                return "已完成";
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView store;
        TextView status;
        LinearLayout goods;
        TextView total;
        TextView logistics;
        TextView evaluate;
        TextView invoice;

        public ViewHolder(View itemView) {
            super(itemView);
            store = itemView.findViewById(R.id.my_order_store);
            status = itemView.findViewById(R.id.my_order_status);
            goods = itemView.findViewById(R.id.my_order_goods);
            total = itemView.findViewById(R.id.my_order_total);
            logistics = itemView.findViewById(R.id.my_order_logistics);
            evaluate = itemView.findViewById(R.id.my_order_evaluate);
            invoice = itemView.findViewById(R.id.my_order_invoice);
        }
    }
}
