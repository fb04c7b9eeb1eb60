/*
 * Lists the user's orders for one distribution type, filtered by status tabs, with paging and
 * refresh through one shared OrderSearchPost. Tab clicks set a status, reset the page to 1 and
 * execute. Refresh sends the request with what 0 and load-more with what 1. The callback uses what
 * to either build a new MyOrderAdapter (or show an empty placeholder) or append rows to the
 * existing adapter. The activity registers on EventBus in onAsyLayoutInit, where any OrderItem
 * event reloads page 1, and unregisters in onDestroy.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.OrderSearchPost;
import com.lc.klyl.deleadapter.MyOrderAdapter;
import com.lc.klyl.entity.OrderListBean;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressMileOrderActivity extends BaseActivity {

    @BindView(R.id.express_mile_order_shorder)
    TextView mShorder;
    @BindView(R.id.express_mile_order_search)
    ImageView mSearch;
    @BindView(R.id.express_mile_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;

    /**
     * Tab labels in the order of onClick1 to onClick6.
     */
    public List<String> list = new ArrayList<>();
    public MyOrderAdapter myOrderAdapter;
    /**
     * Last successful response; load-more reads its paging numbers.
     */
    public OrderListBean currentInfo;
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderListBean info) throws Exception {
            // Only code 0 changes the list; for other codes nothing is updated here.
            if (info.code == 0) {
                currentInfo = info;
                // Example: total 25 with per_page 10 gives 25 > 20 at page 2, so load-more stays
                // enabled, but 25 > 30 at page 3 is false, so it is disabled.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is disabled when there are no orders at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // what 0 marks a first-page response, which rebuilds the list; any other value
                // appends rows.
                if (what == 0) {
                    // An empty first page shows a placeholder made of an image and two strings
                    // instead of a list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        // Each first-page response builds a fresh adapter that is given the status
                        // currently set on the request.
                        myOrderAdapter = new MyOrderAdapter(ExpressMileOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appending assumes an adapter already built by an earlier what-0 response.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped here, so refresh and load-more share one ending point.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_express_mile_order);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        setTitleName(getResources().getString(R.string.kdyjdd));

        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.dfh));
        list.add(getResources().getString(R.string.dsh));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.ygb));
        // Each tab resets to page 1 and sets one status code: "" for all, then "0", "1", "2", "3"
        // and "6".
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "1";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "6";
                orderSearchPost.execute(true);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same test as in onSuccess; with no response yet, or on the last page, the
                // indicators are just stopped.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    // what 1 makes onSuccess append instead of rebuilding.
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                // what 0 makes onSuccess rebuild the list from the new first page.
                orderSearchPost.execute(context, false, 0);
            }
        });


        // Page, distribution type "3" and an empty status are set before initTab, so any request
        // it leads to carries them; distribution_type is set nowhere else.
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "3";
        orderSearchPost.status = "";
        // The "position" extra picks the starting tab; the default 5 is the sixth label.
        mCityExpressOrderOrdertab.initTab(list, getIntent().getIntExtra("position", 5));
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        // Reloads page 1 using whatever status and distribution type are already set.
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }

    @OnClick({R.id.express_mile_order_search, R.id.express_mile_order_shorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_mile_order_search:
                // Opens order search with status "1".
                startActivity(new Intent(ExpressMileOrderActivity.this, SearchOrderActivity.class).putExtra("status", "1"));
                break;
            case R.id.express_mile_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
