/*
 * Lists goods one per row. The price and tag depend on the first promotion flag that equals "1",
 * checked in the order flash sale, bargain, group buy. Ordinary goods fall back to the shop price
 * and an optional free-shipping tag. The add-to-cart button exists only when an OnAddCar listener
 * was given, and a tap on the row opens the goods details.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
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
import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 每行一个商品的列表: 图片, 名称, 价格 (活动商品显示活动价和标记), 销量; 点商品进详情.
 * 有 OnAddCar 时显示加入购物车的按钮
 */
public class SearchGoodView extends DelegateAdapter.Adapter<SearchGoodView.ViewHolder> {

    public interface OnAddCar {
        void addCar(GoodItem item);
    }

    private Context context;
    public List<GoodItem> list;
    private OnAddCar onAddCar;

    public SearchGoodView(Context context, List<GoodItem> list, OnAddCar onAddCar) {
        this.context = context;
        this.list = list;
        this.onAddCar = onAddCar;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // For example, an item with both is_limit and is_group set to "1" shows the flash-sale tag
        // and limit_price, and its group_price is ignored.
        if ("1".equals(item.is_limit)) {
            holder.tag.setText("限时抢购");
            holder.price.setText("¥" + item.limit_price);
        } else if ("1".equals(item.is_bargain)) {
            holder.tag.setText("砍价");
            holder.price.setText("¥" + item.cut_price);
        } else if ("1".equals(item.is_group)) {
            // The tag carries the group size; for example, group_num 3 gives "3人团".
            holder.tag.setText(item.group_num + "人团");
            holder.price.setText("¥" + item.group_price);
        } else {
            // The tag is always rewritten, and set to empty when there is no free shipping, so a
            // recycled row never keeps a promotion tag from an earlier item.
            holder.tag.setText("1".equals(item.freight_status) ? "包邮" : "");
            holder.price.setText("¥" + item.shop_price);
        }
        holder.sales.setText("已售" + item.sales_volume);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
        // With a null listener the button is gone. Its click handler is still attached, but a gone
        // view receives no taps, so the handler never runs.
        holder.addCar.setVisibility(onAddCar == null ? View.GONE : View.VISIBLE);
        holder.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddCar.addCar(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView tag;
        TextView price;
        TextView sales;
        TextView addCar;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.search_good_image);
            title = itemView.findViewById(R.id.search_good_title);
            tag = itemView.findViewById(R.id.search_good_tag);
            price = itemView.findViewById(R.id.search_good_price);
            sales = itemView.findViewById(R.id.search_good_sales);
            addCar = itemView.findViewById(R.id.search_good_addcar);
        }
    }
}
