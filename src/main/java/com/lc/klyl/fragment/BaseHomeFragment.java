/*
 * Shared base for the home page layouts. It sets up a VirtualLayoutManager with a DelegateAdapter
 * on the recycler view, and load runs the HomeIndex request. Each success clears the adapter,
 * refills it with the subclass's adapters(info), and saves info.parameter for the member code
 * page. When a city view is bound, a LocationModular callback is registered. The first fix or
 * error unregisters it, and a fix updates the saved lat, lng and city plus the request coordinates
 * without reloading. Pull to refresh and onActivityCreated both call load.
 */
package com.lc.klyl.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.conn.HomeIndex;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.location.LocationModular;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页各版式共用: 标题栏 (扫一扫, 会员码, 搜索; 有城市的版式点击城市重新定位), 购物车, 回到顶部,
 * 列表和下拉刷新. 子类给出布局和首页数据里自己的模块; 各版式的 ViewBinding 在子类的包里, 所以字段是 public
 */
public abstract class BaseHomeFragment extends AppV4Fragment {
    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    public RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    public View bg;
    @BindView(R.id.home_title_city)
    public LinearLayout title;
    @BindView(R.id.home_recycler_gotop)
    public ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    public View searchBG;
    @BindView(R.id.home_title_search)
    public LinearLayout search;
    @BindView(R.id.home_title_sys)
    public RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    public RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    public RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    public ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    public TextView addcarNumber;
    @BindView(R.id.home_bz)
    public BezierAnim bz;

    /**
     * Created in onActivityCreated; homeIndex's onSuccess uses it, so load must not run before
     * that.
     */
    protected DelegateAdapter adapter;

    @OnClick({R.id.home_title_city, R.id.home_recycler_gotop, R.id.home_addcar, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                // Registers the location callback again; it removes itself after one fix or error,
                // so each tap yields at most one title update.
                BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // 2 is the cart tab in MainItem's numbering; the host switches tabs on this event.
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                    @Override
                    public void onQr(String code) {
                        // The scanned code is only shown as a toast.
                        ToastUtils.showShort(code);
                    }
                });
                break;
            case R.id.home_title_fkm:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The page URL carries the parameter saved by the last successful load,
                        // encoded with Uri.encode so characters such as & or = do not break the
                        // query.
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "http://www.shop.example/v2.0/my/index_web?parameter=" + Uri.encode(BaseApplication.BasePreferences.getParamter())).putExtra("type", "1"));
                    }
                }, 200);
                break;
        }
    }

    /**
     * Unregisters itself first, so each registration handles one result. On a fix it saves lat,
     * lng and city, shows the city, and copies the stored coordinates into homeIndex with minus
     * signs removed. It does not call load, so the new position is used on the next refresh.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
            // Read back from preferences so the request uses the same strings that were saved;
            // e.g. a saved "-33.86" is sent as "33.86".
            homeIndex.lat = BaseApplication.BasePreferences.readLat().replace("-", "");
            homeIndex.lng = BaseApplication.BasePreferences.readLng().replace("-", "");
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // The error path also unregisters, so a failed fix does not leave the callback
            // listening.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            ToastUtils.showShort("定位失败");
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // City display and location listening happen only when the city view is bound; otherwise
        // the title is never touched.
        if (title != null) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
        // The DelegateAdapter and the recycler view must share this one manager, since the
        // sub-adapters are laid out through it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        // Load more is off; the whole home page comes from one request and refresh replaces it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        // Coordinates are set before the first load, with signs stripped the same way as in the
        // location callback.
        homeIndex.lat = BaseApplication.BasePreferences.readLat().replace("-", "");
        homeIndex.lng = BaseApplication.BasePreferences.readLng().replace("-", "");
        load();
    }

    @Override
    public void onDestroyView() {
        // Removed here so a late location result does not write into the destroyed title view.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        super.onDestroyView();
    }

    /** 请求首页数据 */
    protected void load() {
        // Reuses the single HomeIndex object, so the lat and lng last set on it are sent each
        // time.
        homeIndex.execute();
    }

    /** 首页数据里本版式的模块 */
    protected abstract List<DelegateAdapter.Adapter> adapters(HomeInfo info);

    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            // All modules are replaced: clear, add the subclass's adapters for this info, then a
            // full notify, since every position may change.
            adapter.clear();
            adapter.addAdapters(adapters(info));
            adapter.notifyDataSetChanged();
            // Saved only after the modules are built; the member code click reads it back through
            // getParamter.
            BaseApplication.BasePreferences.saveParamter(info.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh indicator after the request ends.
            smartRefreshLayout.finishRefresh();
        }
    });
}
