/*
 * Searches orders by a keyword passed in the intent and shows the results in a paged list with
 * pull-to-refresh and load-more. onAsyLayoutInit sets the fixed query fields and runs the first
 * request. The refresh listener resets page to 1 and sends what 0, and load-more asks for the page
 * after currentInfo's and sends what 1. The shared callback rebuilds the adapter for what 0 and
 * appends for any other value. It also keeps the latest response in currentInfo so the next page
 * number can be derived from it.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.klyl.R;
import com.lc.klyl.conn.OrderSearchPost;
import com.lc.klyl.deleadapter.MyOrderAdapter;
import com.lc.klyl.entity.OrderListBean;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 订单搜索结果: 快递订单里按关键字搜到的订单
 */
public class OrderSearchResaultActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Last successful response; load-more reads its current_page to choose the next page to
     * request.
     */
    private OrderListBean currentInfo;

    private OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while rows remain beyond the pages already fetched. For
                // example, total 25 on page 2 of size 10 gives 25 > 20, so it stays on; on page 3,
                // 25 > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (what == 0) {
                    // An empty first page shows the placeholder image and text, but the adapter
                    // below is still built with the empty list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    }
                    myOrderAdapter = new MyOrderAdapter(context, info.result.data, getViewPool(), orderSearchPost.status);
                    setList(myOrderAdapter);
                } else {
                    myOrderAdapter.orderList.addAll(info.result.data);
                    notifyDate();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls are made so the indicator stops whether the request came from
            // refresh or from load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_list_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("搜索结果");
        smartRefreshLayout = findViewById(R.id.order_list_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_list_rec));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = currentInfo.result.current_page + 1;
                orderSearchPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        // These query fields are set before the first execute. The empty status is also handed to
        // the adapter when it is built.
        orderSearchPost.distribution_type = "3";
        orderSearchPost.status = "";
        orderSearchPost.keyword = getIntent().getStringExtra("keyword");
        orderSearchPost.execute(true);
    }
}
