/*
 * Shows the goods being exchanged as a single row inside a vlayout DelegateAdapter: image, name,
 * an integral amount and a unit label that may add a cash price. All data comes from the
 * ExchangePost.Info passed to the constructor. The row is inflated from exchange_good and filled
 * only when that info is non-null. Otherwise it keeps the layout's own contents.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangePost;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder> {

    public Context context;
    /**
     * A plain linear layout for this section, created once and returned by every
     * onCreateLayoutHelper call.
     */
    private LinearLayoutHelper layoutHelper;
    public ExchangePost.Info currentInfo;

    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo) {
        this.context = context;
        this.currentInfo = currentInfo;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ExchangeGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The inflated group
        // passes through ScaleScreenHelperFactory before the holder binds its fields.
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false));
        return new ExchangeGoodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeGoodAdapter.ViewHolder holder, int position) {
        if (currentInfo != null) {
            GlideLoader.getInstance().get(context, currentInfo.file, holder.mExchangeGoodImage);
            holder.mExchangeGoodTitle.setText(currentInfo.name);
            // Concatenating with an empty string turns integral into text before it is set.
            holder.mConfirmOrderTvIntegral.setText(currentInfo.integral + "");

            // A missing price, or one that parses to zero, shows only the integral label. For
            // example, price "0.00" gives the label alone, while "12.5" gives the label followed
            // by "+¥12.5".
            if (TextUtil.isNull(currentInfo.price)) {
                holder.dw.setText(context.getResources().getString(R.string.integral));
            } else {//有现金价格
                if (Float.valueOf(currentInfo.price) == 0) {
                    holder.dw.setText(context.getResources().getString(R.string.integral));
                } else {
                    holder.dw.setText(context.getResources().getString(R.string.integral) + "+¥" + currentInfo.price);
                }
            }
            ChangeUtils.setTextColor(holder.mConfirmOrderTvIntegral);
            ChangeUtils.setTextColor(holder.dw);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, created even when currentInfo is null.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
