/*
 * Supplies a single row to a vlayout DelegateAdapter page: a horizontal strip of navigation tabs
 * above a horizontally scrolling grid, whose scroll position moves an indicator bar. Each bind
 * builds a fresh NavAdapter over the shared navs list and a grid adapter from the SalesItem's top
 * and bottom lists. It then resets the grid scroll, the indicator and the endX accumulator
 * together, so a recycled holder starts from zero. Tapping a tab makes it the only checked entry
 * in navs and redraws the strip. Depending on the tab's name, the tap then posts an EventBus
 * event, starts an activity, or fires ziXunListPost, whose success callback opens the first
 * returned article in WebActivity.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.klyl.R;
import com.lc.klyl.activity.EnAndMaActivity;
import com.lc.klyl.activity.MenDianListActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.activity.YanPeiShiListActivity;
import com.lc.klyl.activity.ZixunListActivity;
import com.lc.klyl.conn.ZiXunListPost;
import com.lc.klyl.entity.FakeBean;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.recycler.item.SalesItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 只有一个item：顶部是导航栏，下方是横向滑动的分格列表和滚动指示条
 */
public class HomeSingleCommonTabAdapter1 extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter1.ViewHolder> {


    private List<FakeBean> navs;
    private Context mContext;
    /**
     * Running horizontal scroll offset of the grid in pixels, summed from each dx and clamped
     * between zero and the scrollable end; reset on every bind.
     */
    float endX = 0;
    private int selectPo = 0;
    private final LinearLayoutHelper helper;
    private SalesItem mItem;
    private NavAdapter navAdapter;


    /**
     * Shared request reused by the tab named 康路, which sets its type and page just before each
     * execute.
     */
    ZiXunListPost ziXunListPost = new ZiXunListPost(new AsyCallBack<ZiXunListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ZiXunListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only the first entry of the result list is opened, and an empty list opens nothing;
            // a non-null info must carry non-null data and data.data, or this line throws.
            if (info != null && info.data.data.size() > 0) {
                String web_view = info.data.data.get(0).web_view;
                String title = info.data.data.get(0).title;
                WebActivity.startActivitys(mContext, title, web_view);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    public HomeSingleCommonTabAdapter1(Context context, SalesItem item) {
        mContext = context;
        mItem = item;
        helper = new LinearLayoutHelper();
    }

    /**
     * navs is kept by reference, so tab clicks flip the check flags on the caller's own objects.
     */
    public HomeSingleCommonTabAdapter1(Context context, SalesItem item, List<FakeBean> navs) {
        mContext = context;
        mItem = item;
        helper = new LinearLayoutHelper();
        this.navs = navs;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_layout1, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.navRv.setLayoutManager(linearLayoutManager1);
        // The field is replaced on every bind, so it always refers to the adapter of the most
        // recently bound holder.
        navAdapter = new NavAdapter();
        holder.navRv.setAdapter(navAdapter);
        navAdapter.setNewData(navs);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        HomeSingleCommonTabGridAdapter gridAdapter = new HomeSingleCommonTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom, mItem.in_state);
        holder.recyclerview.setAdapter(gridAdapter);
        // Scroll position, indicator offset and endX are reset together, because endX is summed
        // from dx and is only right while it starts from the same zero as the grid.
        holder.recyclerview.scrollToPosition(0);
        holder.vIndicator.animate().translationX(0).start();
        endX = 0;
        // Clearing first keeps a rebound holder from also running an older listener, which would
        // add each dx to endX a second time.
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end equals the scroll range minus the screen width minus twice the scaled
                // value for 24; e.g. a range of 2000, a screen of 1080 and a scaled value of 36
                // give 2000 - 1080 - 72 = 848.
                float end = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - 2 * ScaleScreenHelperFactory.getInstance().getWidthHeight(24);
                endX = endX + dx;
                if (endX > end) {
                    endX = end;
                }
                if (endX < 0) {
                    endX = 0;
                }
                // Fraction of the way to the end: an endX of 424 out of 848 gives 0.5, which moves
                // the indicator halfway along its track.
                float i = endX / end;
                int startX = 0;
                // The track length is the parent's width minus the indicator's width, so at
                // fraction 1 the indicator's right edge meets the parent's. For example, 200 - 40
                // gives a 160-pixel track, and a fraction of 0.5 places the indicator at 80.
                int EndX = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX((EndX - startX) * i);
            }
        });

        // The bar holding the indicator is hidden when mItem.list has eight or fewer entries; note
        // that this checks list, not the top or bottom lists given to the grid.
        holder.fl_bar.setVisibility(mItem.list.size() <= 8 ? View.GONE : View.VISIBLE);

        ChangeUtils.setViewColor(holder.vIndicator);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, matching the single fixed view type returned by getItemViewType.
        return 1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        @BindView(R.id.nav_rv)
        RecyclerView navRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class NavAdapter extends BaseQuickAdapter<FakeBean, BaseViewHolder> {

        public NavAdapter() {
            super(R.layout.item_new_nav);
        }

        @Override
        protected void convert(BaseViewHolder holder, final FakeBean item) {
            // The checked tab shows its underline with dark text, while every other tab hides the
            // line and uses grey text.
            holder.setText(R.id.name, item.name);
            TextView viewById = (TextView) holder.getView(R.id.name);
            if (item.check) {
                ((View) holder.getView(R.id.line)).setVisibility(View.VISIBLE);
                viewById.setTextColor(Color.parseColor("#222222"));
            } else {
                ((View) holder.getView(R.id.line)).setVisibility(View.GONE);
                viewById.setTextColor(Color.parseColor("#AAAAAA"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecks every tab and then checks the tapped one, so exactly one tab is
                    // checked before the full redraw.
                    for (int i = 0; i < navs.size(); i++) {
                        navs.get(i).check = false;
                    }
                    item.check = true;
                    notifyDataSetChanged();
                    // A name matched by no case only changes the selection highlight.
                    switch (item.name) {
                        case "产品":
                            // For this tab no activity is started; a MainItem carrying 1 is posted
                            // for whichever subscriber handles it.
                            EventBus.getDefault().post(new MainItem(1));
                            break;
                        case "环境":
                            mContext.startActivity(new Intent(mContext, EnAndMaActivity.class).putExtra("from", "en"));
                            break;
                        case "设备":
                            mContext.startActivity(new Intent(mContext, EnAndMaActivity.class).putExtra("from", "ma"));
                            break;
                        case "门店":
                            mContext.startActivity(new Intent(mContext, MenDianListActivity.class));
                            break;
                        case "验配师":
                            mContext.startActivity(new Intent(mContext, YanPeiShiListActivity.class));
                            break;
                        case "康路":
                            // The type and page are set on the shared request before it runs, and
                            // the response arrives in the onSuccess callback declared above.
                            ziXunListPost.type = 4;
                            ziXunListPost.page = 1;
                            ziXunListPost.execute(true);
                            break;
                        case "资讯":
                            mContext.startActivity(new Intent(mContext, ZixunListActivity.class));
                            break;
                    }

                }
            });


        }
    }
}
