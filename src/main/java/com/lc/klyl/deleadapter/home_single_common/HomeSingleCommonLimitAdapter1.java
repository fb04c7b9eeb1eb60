/*
 * Renders one home-page block for a timed limited sale with extra entry points. It shows a
 * countdown, the session hour, a two-column goods grid, links to RushActivity, to IntegralActivity
 * and, after a login check, to YuYueActivty, and an optional banner. A vlayout DelegateAdapter
 * hosts it as one item laid out by a LinearLayoutHelper. The setRushsItem overloads replace the
 * sale, and optionally the banner, and clear isTimerTag so the next onBindViewHolder restarts the
 * countdown. When the countdown ends, a UserInfo event is posted on the default EventBus.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.activity.RushActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.activity.YuYueActivty;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.timer.HomeSingleCommonTimerView;
import com.lc.klyl.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class HomeSingleCommonLimitAdapter1 extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter1.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private RushsItem item;
    /**
     * Optional banner; null hides ad2Iv. Only the three-argument constructor and the two-argument
     * setRushsItem set it.
     */
    private ThemeBean ad2;
    /**
     * Set once the countdown is started for the current item and cleared when a different interval
     * arrives, so the timer starts once per interval.
     */
    private boolean isTimerTag;

    public HomeSingleCommonLimitAdapter1(Context context, RushsItem item) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
    }

    /**
     * Same as the other constructor plus a banner; the two-argument one leaves ad2 null.
     */
    public HomeSingleCommonLimitAdapter1(Context context, RushsItem item, ThemeBean ad2) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
        this.ad2 = ad2;
    }

    public HomeSingleCommonLimitAdapter1 setRushsItem(RushsItem item) {
        // With no current item any new one is accepted; otherwise an equal limit_interval_id means
        // there is nothing to update.
        if (this.item != null) {
            if (this.item.limit_interval_id.equals(item.limit_interval_id)) {
                return this;
            }
        }
        this.isTimerTag = false;
        this.item = item;
        notifyDataSetChanged();
        return this;
    }

    public HomeSingleCommonLimitAdapter1 setRushsItem(RushsItem item,ThemeBean ad2) {
        if (this.item != null) {
            if (this.item.limit_interval_id.equals(item.limit_interval_id)) {
                // For the same interval the countdown keeps running. Only a banner passed as a
                // different object triggers a refresh; the same reference does nothing.
                if (this.ad2 != ad2) {
                    this.ad2 = ad2;
                    notifyDataSetChanged();
                }
                return this;
            }
        }
        // For a new interval, clearing isTimerTag makes the next bind restart the countdown from
        // the new count_down.
        this.isTimerTag = false;
        this.item = item;
        this.ad2 = ad2;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonLimitAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonLimitAdapter1.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(mContext).inflate(
                        R.layout.item_home_single_common_limit_layout1, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonLimitAdapter1.ViewHolder holder, int position) {
        // The sale section shows only when there is at least one good; a null item, a null list or
        // an empty list hides it.
        if(item!=null&&item.list!=null&&item.list.size()>0){
            holder.limitRl.setVisibility(View.VISIBLE);
        }else{
            holder.limitRl.setVisibility(View.GONE);
        }
        // Only the first bind after a new interval starts the timer; later binds, on this or any
        // holder, leave it alone. A null item starts nothing and keeps the flag false.
        if (!isTimerTag && item != null) {
            long time = item.count_down;
            holder.timerview.setDownTime((int) time);
            holder.timerview.startDownTimer();
            holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 4;
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    // Posts state 4 with the stored token for EventBus subscribers elsewhere.
                    EventBus.getDefault().post(userInfo);
                }
            });
            isTimerTag = true;
        }

        try {
            // The text is the hour before the first colon plus 点场, e.g. "20:00" gives "20点场". A
            // null item or name throws, the exception is swallowed and the old text stays.
            holder.tvTime.setText(item.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
        }
        //设置列表
        HomeSingleCommonLimitGoodAdapter1 adapter;
        // The layout manager is rebuilt on each bind. With a null item the grid keeps its previous
        // adapter.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (item != null) {
            // The goods adapter calls size() on item.list in its constructor, so that list must be
            // non-null here.
            adapter = new HomeSingleCommonLimitGoodAdapter1(mContext, item.list);
            holder.recyclerview.setAdapter(adapter);
        }

        //点击更多
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
        //点击预约
        holder.yuyueRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the login check first; YuYueActivty starts only from the login
                // callback.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        mContext.startActivity(new Intent(mContext, YuYueActivty.class));
                    }
                },200);
            }
        });
        //点击积分
        holder.jifenRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
            }
        });

        ChangeUtils.setImageColor(holder.iv_title);

        // The banner is shown and wired only when ad2 is set; otherwise it is hidden, which
        // matters after setRushsItem replaces a banner with null.
        if (ad2 != null) {
            holder.ad2Iv.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(ad2.file, holder.ad2Iv);

            holder.ad2Iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type picks the target: "0" opens a web page with title and content, "1" a
                    // goods detail for the id in content, and "2" NewShopActivity with content as
                    // integral_order_id. Any other value does nothing.
                    switch (ad2.type){
                        case "0":
                            WebActivity.startActivitys(mContext,ad2.title,ad2.content);
                            break;
                        case "1":
                            GoodDeatilsActivity.StartActivity(mContext,ad2.content);
                            break;
                        case "2":
                            mContext.startActivity(new Intent(mContext,NewShopActivity.class).putExtra("integral_order_id",ad2.content));
                            break;
                    }
                }
            });


        }else{
            holder.ad2Iv.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Always one item holding the whole block.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timerview)
        HomeSingleCommonTimerView timerview;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_title)
        ImageView iv_title;
        @BindView(R.id.yuyue_rl)
        RelativeLayout yuyueRl;
        @BindView(R.id.jifen_rl)
        RelativeLayout jifenRl;
        @BindView(R.id.ad2_iv)
        ImageView ad2Iv;
        @BindView(R.id.limit_rl)
        RelativeLayout limitRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
