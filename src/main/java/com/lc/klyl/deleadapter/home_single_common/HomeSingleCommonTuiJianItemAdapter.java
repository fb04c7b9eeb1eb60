/*
 * Supplies one vlayout section that lists products in a single column, with one row per ThemeBean
 * in the held list. Each row is inflated from a fixed layout and bound with an image, a title, a
 * large price, a struck-through shop price and a view count. A tap on a row opens
 * GoodDeatilsActivity with that entry's adv_id. RefrashData swaps in a new list and redraws the
 * whole section.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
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
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonTuiJianItemAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTuiJianItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created once and returned by onCreateLayoutHelper, so vlayout lays this section out as a
     * plain vertical list.
     */
    private final LinearLayoutHelper helper;
    /**
     * Must not be null, because getItemCount calls size on it. RefrashData replaces the reference
     * rather than copying the list.
     */
    private List<ThemeBean> mList;

    public HomeSingleCommonTuiJianItemAdapter(Context mContext,List<ThemeBean> mList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonTuiJianItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_item_layout_tuijian, parent, false);
        // The inflated view is passed through loadViewGroup, and the holder wraps whatever that
        // returns. The cast requires the layout's root to be a ViewGroup.
        HomeSingleCommonTuiJianItemAdapter.ViewHolder holder = new HomeSingleCommonTuiJianItemAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeSingleCommonTuiJianItemAdapter.ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mList.get(position).file, holder.iv);
        holder.tvTitle.setText(mList.get(position).title);

        // Chooses the large price by checking the flags in order: bargain, then time limit, then
        // group, else the shop price. Each flag is compared to the string "1". Example: with
        // is_bargain "0", is_limit "1" and is_group "1", time_limit_price is shown, because the
        // limit branch is tested first.
        if (mList.get(position).is_bargain.equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).cut_price, 0.8f));

        } else if (mList.get(position).is_limit.equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).time_limit_price, 0.8f));

        } else if (mList.get(position).is_group.equals("1")) {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).group_price, 0.8f));

        } else {
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).shop_price, 0.8f));

        }


        holder.numTv.setText("浏览量：" + mList.get(position).hits);
        // The shop price is always shown here as well, struck through. When no flag is "1", the
        // same amount therefore appears in both price views.
        holder.tvPriceSmall.setText("¥"+mList.get(position).shop_price);
        holder.tvPriceSmall.setPaintFlags(holder.tvPriceSmall.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ChangeUtils.setViewColor(holder.tvBuy);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(mContext,mList.get(position).adv_id);
            }
        });


    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row in this section is
     * rebound rather than diffed.
     */
    public void RefrashData(List<ThemeBean> mBeanList){
        this.mList=mBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, so all rows share one holder type. The
        // value differs from those returned by the other adapters in this package.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_num)
        TextView numTv;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
