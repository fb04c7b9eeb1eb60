/*
 * Single-row vlayout sub-adapter that shows one item of an integral order together with the order
 * totals and freight fee. The constructor keeps the GoodItem for the item lines and the
 * IntegralOrderDetailsInfo for the totals. onBindViewHolder reads both on each bind, and the
 * ChangeUtils.setTextColor calls run last, after every text has been set.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.IntegralOrderDetailsInfo;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class IntegralOrderGoodView extends DelegateAdapter.Adapter<IntegralOrderGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodItem goodItem;
    public IntegralOrderDetailsInfo info;

    public IntegralOrderGoodView(Activity activity, GoodItem goodItem, IntegralOrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public IntegralOrderGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntegralOrderGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(final IntegralOrderGoodView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        holder.number.setText("x" + goodItem.number);
        // The cash part is added only when price parses to more than zero. With integral 100 and
        // price "12.5" the row shows "100积分+ ¥12.5", while a price that TextUtil.isNull flags, or
        // that is "0", shows just "100积分".
        if (!TextUtil.isNull(goodItem.price) && Float.valueOf(goodItem.price) > 0) {
            holder.price.setText(goodItem.integral + "积分+ ¥" + goodItem.price);
        } else {
            holder.price.setText(goodItem.integral + "积分");
        }

        // The order totals follow the same rule: total_price decides whether a cash part follows
        // total_integral in sfk.
        if (!TextUtil.isNull(info.total_price) && Float.valueOf(info.total_price) > 0) {
            holder.sfk.setText(info.total_integral + "积分+ ¥" + info.total_price);
        } else {
            holder.sfk.setText(info.total_integral + "积分");
        }
        // The freight row shows only when freight_price is positive. A freight_unit of 0 labels it
        // 元 and any other value labels it 积分, so "8" with unit 0 reads "8元", while "0" hides the
        // row.
        if (info.freight_price == null || TextUtil.isNull(info.freight_price)) {
            // Every branch sets the row's visibility, so a row hidden on one bind is shown again
            // when a later bind has a fee.
            holder.expressFeeLl.setVisibility(View.GONE);
        } else {
            if (Double.valueOf(Double.parseDouble(info.freight_price)) > 0) {
                holder.expressFeeLl.setVisibility(View.VISIBLE);
                holder.expressFeeTv.setText(info.freight_price + (info.freight_unit == 0 ? "元" : "积分"));
            } else {
                holder.expressFeeLl.setVisibility(View.GONE);
            }
        }


        // These run after all texts are set and cover sfk, price and expressFeeTv, even when the
        // freight row is hidden.
        ChangeUtils.setTextColor(holder.sfk);
        ChangeUtils.setTextColor(holder.price);
        ChangeUtils.setTextColor(holder.expressFeeTv);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.integral_order_pic)
        ImageView pic;
        @BindView(R.id.integral_order_title)
        TextView title;
        @BindView(R.id.integral_order_attr)
        TextView attr;
        @BindView(R.id.integral_order_price)
        TextView price;
        @BindView(R.id.integral_order_number)
        TextView number;
        @BindView(R.id.integral_order_sfk)
        TextView sfk;
        @BindView(R.id.express_fee_ll)
        LinearLayout expressFeeLl;
        @BindView(R.id.express_fee_tv)
        TextView expressFeeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
