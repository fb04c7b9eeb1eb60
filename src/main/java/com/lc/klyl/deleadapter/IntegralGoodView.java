/*
 * Shows a goods detail as one row: the first advert picture, the name, the points price with an
 * optional cash part, the exchanged count, and an embedded web page loaded from the info's url.
 * Everything comes from the IntegralGoodInfo given at construction, and each bind reads it again,
 * including a fresh loadUrl call.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.entity.IntegralGoodInfo;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 积分商品详情: 主图, 名称, 所需积分(+现金), 已兑换数量和图文详情页
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {

    public Context context;
    public IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_integral_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first advert picture is used. An empty list skips the load and leaves the image
        // view as the layout defines it.
        if (info.advertItem.list.size() > 0) {
            GlideLoader.getInstance().get(context, info.advertItem.list.get(0).picUrl, holder.image);
        }
        holder.name.setText(info.integral_name);
        // This follows the same rule as the goods grid. With integral 200 and price "9.9", the
        // line is 200, then the integral string resource, then "+¥9.9". A missing or zero price
        // drops the cash part, and a non-numeric price makes Float.valueOf throw.
        if (!TextUtil.isNull(info.price) && Float.valueOf(info.price) > 0) {
            holder.integral.setText(info.integral + context.getString(R.string.integral) + "+¥" + info.price);
        } else {
            holder.integral.setText(info.integral + context.getString(R.string.integral));
        }
        ChangeUtils.setTextColor(holder.integral);
        // add_number is concatenated as stored; for example, 12 gives "已兑换12件".
        holder.number.setText("已兑换" + info.add_number + "件");
        // loadUrl runs on every bind, so any rebind of this row reloads the page.
        holder.web.loadUrl(info.url);
    }

    @Override
    public int getItemCount() {
        // A single row holds the whole detail.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView integral;
        TextView number;
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.integral_good_image);
            name = itemView.findViewById(R.id.integral_good_name);
            integral = itemView.findViewById(R.id.integral_good_integral);
            number = itemView.findViewById(R.id.integral_good_number);
            web = itemView.findViewById(R.id.integral_good_web);
        }
    }
}
