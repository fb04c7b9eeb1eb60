/*
 * Supplies a single banner row to a vlayout page, like HomeSingleCommonBanner, but it inflates
 * home_single_banner1, builds BannerViewHolderNew pages and gives the indicator a bottom padding
 * as well. Creation inflates the layout, routes it through ScaleScreenHelperFactory and builds the
 * holder on the returned view. Each bind tints the background, sizes two spacer views to the
 * notice height, configures the banner and starts it.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.adapter.BannerViewHolderNew;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.ConverUtils;
import com.lc.klyl.utils.PropertyUtils;
import com.lc.klyl.view.homebanner.HomeBannerView;
import com.lc.klyl.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonBanner1 extends DelegateAdapter.Adapter<HomeSingleCommonBanner1.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<String> navs;
    private List<ThemeBean> bannerList;

    /**
     * navs stays null with this constructor.
     */
    public HomeSingleCommonBanner1(Context context, List<ThemeBean> bannerList) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    public HomeSingleCommonBanner1(Context context, List<ThemeBean> bannerList, List<String> navs) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
        this.navs = navs;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_single_banner1, viewGroup, false);
        // The cast needs the layout root to be a ViewGroup, or it throws ClassCastException.
        ViewGroup viewGroup1 = (ViewGroup) view;
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup1);
        // The holder wraps the view returned by loadViewGroup, not the one inflated above.
        return new HomeSingleCommonBanner1.ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ChangeUtils.setImageColor(viewHolder.iv_bg);
        ChangeUtils.setViewBackground(viewHolder.iv_view);
        // Only iv_view and iv_view1 are sized here; iv_view2 is bound but keeps its layout height.
        ConverUtils.setStatusBarHeight(viewHolder.iv_view, PropertyUtils.getNoticeHeight(mContext));
        ConverUtils.setStatusBarHeight(viewHolder.iv_view1, PropertyUtils.getNoticeHeight(mContext));

        viewHolder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect1, R.mipmap.home_banner_single_common_selected1);
        // Right and bottom padding come from the screen helper's scaling of 6 and 10, while left
        // and top stay 0.
        viewHolder.bannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        // The creator returns a new BannerViewHolderNew on each call, so pages never share a
        // holder.
        viewHolder.bannerView.setPages(bannerList, new MYHolderCreator<BannerViewHolderNew>() {
            @Override
            public BannerViewHolderNew createViewHolder() {
                return new BannerViewHolderNew();
            }
        }, 6, true, null);
        // auto-scroll interval in milliseconds
        viewHolder.bannerView.setDelayedTime(3000);
        viewHolder.bannerView.setIndicatorVisible(true);
        // start comes after all the settings so the banner runs with them, and it is called again
        // on every rebind.
        viewHolder.bannerView.start();
    }

    @Override
    public int getItemCount() {
        // One row only, so the bind position i is never read.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {

        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView bannerView;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.nav_rv)
        RecyclerView navRv;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;
        @BindView(R.id.iv_view2)
        View iv_view2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
