/*
 * A home page variant whose list holds at most one module. adapters turns the HomeInfo into a
 * single image adapter for themeBean when one is present, and the rest of the page comes from
 * BaseHomeFragment.
 */
package com.lc.klyl.fragment.home_multiple_old;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (多店铺旧版): 标题栏显示所在城市, 点击重新定位; 列表是广告图
 */
public class NewHomeFragment extends BaseHomeFragment {
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.title_bar_high13)
    View titleBarHigh13;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_multiple_old;
    }

    @Override
    protected List<DelegateAdapter.Adapter> adapters(HomeInfo info) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // With no themeBean the list is empty, so no image module is shown.
        if (info.themeBean != null) {
            adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
        }
        return adapters;
    }
}
