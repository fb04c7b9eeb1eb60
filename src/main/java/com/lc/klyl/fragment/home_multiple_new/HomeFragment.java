/*
 * A home page variant that keeps BaseHomeFragment's flow but loads no home data. load only ends
 * the refresh animation, and adapters returns an empty list, so the page has no list modules.
 */
package com.lc.klyl.fragment.home_multiple_new;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.klyl.R;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (多店铺新版): 标题栏显示所在城市, 点击重新定位 (本包没有列表模块, 不请求首页数据)
 */
public class HomeFragment extends BaseHomeFragment {
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.title_bar_high13)
    View titleBarHigh13;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_multiple_new;
    }

    @Override
    protected void load() {
        // Ending the refresh right away keeps a pull-to-refresh from spinning, since nothing is
        // requested.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected List<DelegateAdapter.Adapter> adapters(HomeInfo info) {
        return new ArrayList<>();
    }
}
