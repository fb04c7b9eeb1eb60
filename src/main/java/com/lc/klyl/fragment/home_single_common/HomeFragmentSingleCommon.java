/*
 * Builds the older single-store home page as a stack of vlayout section adapters made from one
 * HomeInfo. The sections are banner, menu tabs, an optional flash sale, stores, fitters and news,
 * and the order of the adds in adapters is the order they appear on screen.
 */
package com.lc.klyl.fragment.home_single_common;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonMenDianAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonYanPeiAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonZiXunAdapter;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (单店铺旧版): 轮播图, 功能菜单, 限时抢购, 门店, 验配师, 资讯
 */
public class HomeFragmentSingleCommon extends BaseHomeFragment {
    @BindView(R.id.home_title_view)
    View view;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single_common;
    }

    @Override
    protected List<DelegateAdapter.Adapter> adapters(HomeInfo info) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));
        adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
        // The flash-sale section is added only when the info carries a rushsItem. When it is null
        // the section is skipped and the stores section follows the tabs directly.
        if (info.rushsItem != null) {
            adapters.add(new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem));
        }
        // The activity is passed as both of the first two constructor arguments. This section also
        // receives the fourth theme ad and the video entry along with the store list.
        adapters.add(new HomeSingleCommonMenDianAdapter(getActivity(), getActivity(), info.menDianList, info.themeAd4, info.videoBean));
        adapters.add(new HomeSingleCommonYanPeiAdapter(getActivity(), info.yanpeishiList));
        adapters.add(new HomeSingleCommonZiXunAdapter(getActivity(), info.zixunList));
        return adapters;
    }
}
