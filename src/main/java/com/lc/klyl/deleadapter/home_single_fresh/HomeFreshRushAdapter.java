/*
 * Renders a one-row vlayout section for a single RushsItem. The row shows a label built from
 * interval_name, a countdown keyed by limit_interval_id and a horizontal nested list of the item's
 * goods, driven by a RushGoodView. The countdown is started through CountDownService once per
 * item, guarded by isTimerTag. setRushsItem swaps in a new item only when its limit_interval_id
 * differs, rebuilding the goods adapter and resetting that guard. Tapping the background opens
 * RushActivity.
 */
package com.lc.klyl.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.RushActivity;
import com.lc.klyl.deleadapter.RushGoodView;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.utils.TimeContact;
import com.lc.klyl.view.HomeRushFreshTimer;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class HomeFreshRushAdapter extends DelegateAdapter.Adapter<HomeFreshRushAdapter.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    /**
     * The caller supplies this pool, and it is shared with the nested goods list so that its item
     * views can be recycled across rebinds.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    private RushGoodView rushGoodView;
    private RushsItem rushsItem;
    /**
     * True once the countdown has been requested for the current rushsItem; onBindViewHolder sets
     * it and setRushsItem clears it.
     */
    private boolean isTimerTag;

    public HomeFreshRushAdapter(Activity context, RushsItem rushsItem, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.rushsItem = rushsItem;
        this.recycledViewPool = recycledViewPool;
        rushGoodView = new RushGoodView(context, rushsItem.list);
    }

    public HomeFreshRushAdapter setRushsItem(RushsItem _rushsItem) {
        // An item with the same limit_interval_id is ignored even if its list changed; the current
        // item's id must be non-null because equals is called on it.
        if (rushsItem.limit_interval_id.equals(_rushsItem.limit_interval_id)) {
            return this;
        }
        isTimerTag = false;
        this.rushsItem = _rushsItem;
        rushGoodView = new RushGoodView(context, _rushsItem.list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_rush_item_fresh, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            // For example, interval_name "10:00" splits to "10" and then the fixed suffix is
            // added; any exception here, such as from a null interval_name, is caught and leaves
            // the label as it was.
            viewHolder.changci.setText(rushsItem.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
        }
        if (!isTimerTag) {
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // The timer key is TimeContact.HOMERUSH followed by limit_interval_id, so each
                    // interval gets its own countdown. When the callback reports false, a UserInfo
                    // with state 4 and the stored token is posted on the default EventBus.
                    service.countDown(TimeContact.HOMERUSH + rushsItem.limit_interval_id, rushsItem.count_down, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean state) throws Exception {
                            if (!state) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state = 4;
                                userInfo.token = BaseApplication.BasePreferences.getToken();
                                EventBus.getDefault().post(userInfo);
                            }
                        }
                    });
                    // The timer view is tagged with the same key inside the service callback,
                    // after countDown has been registered for it.
                    viewHolder.time.setTimerTag(TimeContact.HOMERUSH + rushsItem.limit_interval_id);
                }
            });
            // Set right after the service is requested, so later binds of this row do not start
            // another countdown until setRushsItem resets the flag.
            isTimerTag = true;
        }
        viewHolder.rushBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFreshRushAdapter.this.context.startActivity(new Intent(HomeFreshRushAdapter.this.context, RushActivity.class));
            }
        });
        // Each bind makes a new horizontal LinearLayoutManager that prefetches four items for the
        // nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setInitialPrefetchItemCount(4);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        //复用池
        viewHolder.recyclerView.setRecycledViewPool(recycledViewPool);

        // Because rushGoodView is attached here, a rebind after setRushsItem shows the new item's
        // goods.
        viewHolder.recyclerView.setAdapter(rushGoodView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_rush_bg)
        RelativeLayout rushBg;
        @BindView(R.id.home_rush_cc)
        TextView changci;
        @BindView(R.id.home_rush_time)
        HomeRushFreshTimer time;
        @BindView(R.id.home_rush_rec)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
