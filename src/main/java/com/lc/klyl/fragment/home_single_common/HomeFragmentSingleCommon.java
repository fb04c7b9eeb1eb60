package com.lc.klyl.fragment.home_single_common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.conn.HomeIndex;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonMenDianAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonYanPeiAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonZiXunAdapter;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 (单店铺旧版): 轮播图, 功能菜单, 限时抢购, 门店, 验配师, 资讯
 */
public class HomeFragmentSingleCommon extends AppV4Fragment {
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;

    private DelegateAdapter adapter;

    @OnClick({R.id.home_recycler_gotop, R.id.home_addcar, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                    @Override
                    public void onQr(String code) {
                        ToastUtils.showShort(code);
                    }
                });
                break;
            case R.id.home_title_fkm:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "http://www.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                    }
                }, 200);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single_common;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeIndex.execute();
            }
        });
        homeIndex.lat = BaseApplication.BasePreferences.readLat().replace("-", "");
        homeIndex.lng = BaseApplication.BasePreferences.readLng().replace("-", "");
        homeIndex.execute();
    }

    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
            adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));
            adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
            if (info.rushsItem != null) {
                adapters.add(new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem));
            }
            adapters.add(new HomeSingleCommonMenDianAdapter(getActivity(), getActivity(), info.menDianList, info.themeAd4, info.videoBean));
            adapters.add(new HomeSingleCommonYanPeiAdapter(getActivity(), info.yanpeishiList));
            adapters.add(new HomeSingleCommonZiXunAdapter(getActivity(), info.zixunList));
            adapter.clear();
            adapter.addAdapters(adapters);
            adapter.notifyDataSetChanged();
            BaseApplication.BasePreferences.saveParamter(info.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });
}
