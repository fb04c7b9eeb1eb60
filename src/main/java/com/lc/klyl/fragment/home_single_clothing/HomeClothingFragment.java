/*
 * Overrides two hooks of BaseHomeFragment for the clothing-store home page: the layout resource to
 * inflate, and the list of vlayout section adapters built from a loaded HomeInfo.
 */
package com.lc.klyl.fragment.home_single_clothing;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.home_single_clothing.HomeSingleClothingThreeAdapter;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (服装店): 新品首发, 新品推荐, 口碑爆款
 */
public class HomeClothingFragment extends BaseHomeFragment {
    @BindView(R.id.home_title_view)
    View view;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_clothing;
    }

    @Override
    protected List<DelegateAdapter.Adapter> adapters(HomeInfo info) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // One adapter gets the new, big and word lists together and renders all three sections.
        adapters.add(new HomeSingleClothingThreeAdapter(getActivity(), info.new_list, info.big_list, info.word_list));
        return adapters;
    }
}
