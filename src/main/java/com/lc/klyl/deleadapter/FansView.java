/*
 * Lists fans in a vlayout linear section. Each row shows the avatar, nickname, order count, total
 * income and referral time straight from the fan entry, with no click handling. The list is a
 * public field, and the row count always follows its current size.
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
import com.lc.klyl.conn.DistributionMyFansPost;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansView extends DelegateAdapter.Adapter<FansView.ViewHolder> {

    private Context context;
    public List<DistributionMyFansPost.Fans> wntjItem;

    public FansView(Context context, List<DistributionMyFansPost.Fans> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DistributionMyFansPost.Fans fans = wntjItem.get(position);
        // R.mipmap.my_default_big is passed to GlideLoader together with the avatar address and
        // the target view.
        GlideLoader.getInstance().get(context, fans.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.nickname.setText(fans.nickname);
        // Fields are concatenated as they are, so a null value prints as the text null after its
        // label.
        holder.order.setText("粉丝订单: " + fans.order_number);
        holder.money.setText("累计收入: ¥" + fans.total_money);
        holder.time.setText("推荐时间: " + fans.create_time);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nickname;
        TextView order;
        TextView money;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.fans_item_avatar);
            nickname = itemView.findViewById(R.id.fans_item_nickname);
            order = itemView.findViewById(R.id.fans_item_order);
            money = itemView.findViewById(R.id.fans_item_money);
            time = itemView.findViewById(R.id.fans_item_time);
        }
    }
}
