/*
 * Renders one home-page block for a timed limited sale: a countdown, the session hour, a
 * two-column grid of the sale's goods and a link to RushActivity. A vlayout DelegateAdapter hosts
 * it as a single item laid out by a LinearLayoutHelper. setRushsItem swaps in a new sale and
 * clears isTimerTag, so the next onBindViewHolder restarts the countdown from the new item's
 * count_down. When the countdown ends, a UserInfo event goes out on the default EventBus.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.RushActivity;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.timer.HomeSingleCommonTimerView;
import com.lc.klyl.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class HomeSingleCommonLimitAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * The current sale; setRushsItem reads its limit_interval_id, so it must be non-null when that
     * method runs.
     */
    private RushsItem item;
    /**
     * True once the countdown was started for the current item; reset when a different interval
     * arrives.
     */
    private boolean isTimerTag;
    /**
     * The timer view last started, so a bind to another holder's timer starts the countdown there
     * as well.
     */
    private HomeSingleCommonTimerView timerView;

    public HomeSingleCommonLimitAdapter(Context context, RushsItem item) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
    }

    public HomeSingleCommonLimitAdapter setRushsItem(RushsItem item) {
        // An equal interval id keeps the running countdown and skips the refresh.
        if (this.item.limit_interval_id.equals(item.limit_interval_id)) {
            return this;
        }
        this.isTimerTag = false;
        this.item = item;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonLimitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonLimitAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(mContext).inflate(
                        R.layout.item_home_single_common_limit_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonLimitAdapter.ViewHolder holder, int position) {

        // Restarts only for a new item or a different holder; rebinding the same holder leaves the
        // running countdown alone.
        if (!isTimerTag || timerView != holder.timerview) {
            long time = item.count_down;
            holder.timerview.setDownTime((int) time);
            holder.timerview.startDownTimer();
            holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 4;
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    // Posts state 4 with the stored token for EventBus subscribers elsewhere to
                    // act on.
                    EventBus.getDefault().post(userInfo);
                }
            });
            isTimerTag = true;
            timerView = holder.timerview;
        }

        try {
            // Takes the hour before the first colon, e.g. "10:00" gives "10点场". Any exception,
            // such as a null interval_name, leaves the text unchanged.
            holder.tvTime.setText(item.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
        }
        //设置列表
        HomeSingleCommonLimitGoodAdapter adapter;
        // A fresh two-column grid and a new goods adapter are built on every bind. The goods
        // adapter reads the size of item.list at once, so that list must be non-null.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new HomeSingleCommonLimitGoodAdapter(mContext, item.list);
        holder.recyclerview.setAdapter(adapter);

        //点击更多
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });

        ChangeUtils.setImageColor(holder.iv_title);
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole block is a single item.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
