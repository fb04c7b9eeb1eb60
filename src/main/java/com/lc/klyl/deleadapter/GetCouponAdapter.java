/*
 * Lists a store's coupons in a vlayout linear section and lets the user claim each one. A tap
 * fills the one ReceiveCouponPost held by the adapter with that coupon's ids and the current
 * token, then runs it with the coupon attached. The success callback gets that coupon back, marks
 * it received when the response code is 0, and redraws. Received coupons show a gray button with
 * no listener.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ReceiveCouponPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * 店铺优惠券列表: 点"领取"领券, 领到后显示"已领取"
 */
public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {

    private Context context;
    private List<GoodCouponItem.Coupon> list;

    /**
     * One request object serves every row; each tap overwrites its coupon_id and store_id just
     * before execute.
     */
    private ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object coupon, Info info) throws Exception {
            // The server message is shown whatever the code, so refusals are reported as well.
            ToastUtils.showShort(info.message);
            // Only code 0 marks the coupon. The Object parameter is the coupon passed to execute,
            // which is what makes the cast below hold.
            if (info.code == 0) {
                ((GoodCouponItem.Coupon) coupon).isReceive = true;
                notifyDataSetChanged();
            }
        }
    });

    public GetCouponAdapter(Context context, List<GoodCouponItem.Coupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_get_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodCouponItem.Coupon coupon = list.get(position);
        holder.price.setText("¥" + coupon.actual_price);
        ChangeUtils.setTextColor(holder.price);
        holder.title.setText(coupon.title + " 满" + coupon.full_subtraction_price + "可用");
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        holder.get.setText(coupon.isReceive ? "已领取" : "领取");
        if (coupon.isReceive) {
            holder.get.setBackgroundColor(context.getResources().getColor(R.color.gray_d8));
            // Removes any listener a recycled holder kept from an unclaimed coupon, so tapping a
            // claimed row sends nothing.
            holder.get.setOnClickListener(null);
        } else {
            ChangeUtils.setViewBackground(holder.get);
            holder.get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    receiveCouponPost.coupon_id = coupon.coupon_id;
                    receiveCouponPost.store_id = coupon.store_id;
                    // The token is read from BasePreferences at tap time, so the request carries
                    // the token current when the user taps.
                    receiveCouponPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    receiveCouponPost.execute(context, coupon);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView price, title, time, get;

        ViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.get_coupon_price);
            title = itemView.findViewById(R.id.get_coupon_title);
            time = itemView.findViewById(R.id.get_coupon_time);
            get = itemView.findViewById(R.id.get_coupon_get);
        }
    }
}
