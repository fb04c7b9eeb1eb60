/*
 * Lets the user pick a province, then a city, then an area from three lists, and hands the three
 * picks to a static callback before closing. Each list is a RecyclerView with its own
 * VirtualLayoutManager and DelegateAdapter. One shared ProvineCityPost request fills all three,
 * and its type (1, 2 or 3) tells onSuccess which list the response belongs to. Taps arrive as
 * ExpressAddressItem events on EventBus. Levels 1 and 2 clear the lists below them and request the
 * next level by parent_id, and level 3 fires the callback once a province and a city are recorded.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.conn.ProvineCityPost;
import com.lc.klyl.deleadapter.CityView;
import com.lc.klyl.deleadapter.ProvinceView;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.recycler.view.CityProvinceView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择省市区
 */

public class ShopAddressActivity extends BaseActivity {


    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Adapters for the area, city and province lists. Each is created anew in onSuccess whenever a
     * response for its level arrives.
     */
    public ProvinceView areaAdapter;
    private CityView cityAdapter;
    private CityProvinceView provinceAdapter;
    private DelegateAdapter provincedelegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter areadegate;
    /**
     * The province and city whose child lists last loaded, taken from the item passed through
     * execute. A level-3 tap needs both.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;


    /**
     * Static so StartActivity can set it before an instance exists. It stays set until onDestroy
     * clears it.
     */
    public static CompanyCallBack companyCallBack;

    /**
     * In onSuccess, type is the first argument given to execute and item is the optional second
     * one, so each response can be matched to its level.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object item, ProvineCityPost.Info info) throws Exception {
            // Only code 0 fills a list; any other code leaves the lists as they were.
            if (info.code == 0) {
                if (type == 1) {
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (type == 2) {
                    // The province is recorded only when its city list arrives, so a failed
                    // request keeps the previous choice.
                    province = (ExpressAddressItem) item;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);

                } else if (type == 3) {
                    city = (ExpressAddressItem) item;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }

        }

        // Refresh and load-more are turned off in onCreate; these calls end any indicator whether
        // the request succeeded or not.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        // Registered before the first request so that later tap events reach onEvent. onDestroy
        // undoes this.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));

        // Positions 0, 1 and 2 choose which delegate each list gets; the request callback relies
        // on all three delegates existing.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Starts the chain: type 1 with parent_id "0" loads the top level into the province
        // delegate.
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);


    }

    /**
     * Gives each list its own layout manager and its own RecycledViewPool, which keeps up to 10
     * recycled views of view type 0. A position other than 0 to 2 leaves the list without an
     * adapter.
     */
    private void intRecy(RecyclerView recyclerView, int position) {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        if (position == 0) {
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        } else if (position == 1) {
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);

        } else if (position == 2) {
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }

    }

    /**
     * Runs on the main thread because it changes adapters. For example, tapping a city (type 2)
     * empties the area list, then sends type 3 with that city's id. The response records the city
     * and fills the area list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ExpressAddressItem item) {
        if (item.type == 1) {
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id = item.id;
            provineCityPost.execute(provineCityPost.type, item);
        } else if (item.type == 2) {
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = item.id;
            provineCityPost.execute(provineCityPost.type, item);

        } else if (item.type == 3) {
            // If the province or city is still null, or no callback is set, the tap is ignored and
            // the screen stays open.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city, item);
                finish();
            }
        }
    }


    /**
     * Stores the callback before launching, so a second launch replaces the first caller's
     * callback.
     */
    public static void StartActivity(Context context,CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Kept through a configuration change so the recreated activity can still report.
        // Otherwise it is cleared so the static field stops holding the caller.
        if (!isChangingConfigurations()) companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }
}
