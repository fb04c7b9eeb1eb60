/*
 * Shows a list of GoodItem products as a two-column grid section inside a vlayout DelegateAdapter,
 * one cell per list element. The constructor fixes the grid helper. onCreateViewHolder inflates
 * and screen-scales each cell. onBindViewHolder fills the image, title, limit price and
 * struck-through shop price, and makes a tap open the product's detail screen. The list is held by
 * reference, so its current contents decide both the cell count and the bound data.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonLimitGoodAdapter1 extends
        DelegateAdapter.Adapter<HomeSingleCommonLimitGoodAdapter1.ViewHolder> {
    private Context mContext;
    private List<GoodItem> mList;

    private final GridLayoutHelper helper;

    public HomeSingleCommonLimitGoodAdapter1(
            Context context, List<GoodItem> list) {
        mContext = context;
        mList = list;
        // Two columns with 5 dp gaps both ways. The helper takes its item count from the list
        // once, here, so the list must be non-null, and a later size change is seen by
        // getItemCount but not by this helper.
        helper = new GridLayoutHelper(2, mList.size(), Utils.dp2px(mContext,5),Utils.dp2px(mContext,5));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_limit_good_layout1, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoodItem goodItem = mList.get(position);
        GlideLoader.getInstance().get(goodItem.thumb_img, holder.iv);
        holder.tvName.setText(goodItem.title);
        // Both prices get a ¥ prefix before formatting by MoneyUtils.setSalemoney, and both calls
        // use the same 0.8f argument.
        holder.tvPriceBig.setText(MoneyUtils.setSalemoney("¥"+goodItem.limit_price,0.8f));
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥"+goodItem.shop_price,0.8f));
        // The strike-through flag is OR-ed into the existing flags so other paint flags stay set;
        // the shop price is drawn crossed out in gray beside the limit price.
        holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPrice.setTextColor(Color.parseColor("#999999"));
        // A new listener replaces the old one on every bind, so a recycled cell opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(mContext, goodItem.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type, so all cells in this section share
        // one holder layout.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.ll)
        LinearLayout ll;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
