/*
 * Lists the goods attached to a dynamic post in a vlayout linear section, showing a picture, a
 * name and a price chosen from the good's activity flags. A tap on a row starts the goods-details
 * screen with that good's id. The activity given at construction both inflates the rows and starts
 * the next screen.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.entity.HotDetailsBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 动态里提到的商品 (弹窗列表): 图片, 名称, 价格; 点击进入商品详情
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {

    private Activity activity;
    private List<HotDetailsBean.ResultBean.GoodsBean> list;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dynamic_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotDetailsBean.ResultBean.GoodsBean bean = list.get(position);
        GlideLoader.getInstance().get(bean.file, holder.image);
        holder.name.setText(bean.goods_name);
        // 砍价, 限时, 拼团商品显示活动价
        if ("1".equals(bean.is_bargain)) {
            // Checked first. A good flagged for several activities shows the bargain price, then
            // the limited-time price, then the group price, in that order.
            holder.price.setText("¥" + bean.cut_price);
        } else if ("1".equals(bean.is_limit)) {
            holder.price.setText("¥" + bean.time_limit_price);
        } else if ("1".equals(bean.is_group)) {
            holder.price.setText("¥" + bean.group_price);
        } else {
            // Used when none of the three flags equals "1", including when a flag is null, since
            // "1".equals(null) is false.
            holder.price.setText("¥" + bean.shop_price);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity as the starting context and the good's id.
                GoodDeatilsActivity.StartActivity(activity, bean.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dynamic_good_image);
            name = itemView.findViewById(R.id.dynamic_good_name);
            price = itemView.findViewById(R.id.dynamic_good_price);
        }
    }
}
