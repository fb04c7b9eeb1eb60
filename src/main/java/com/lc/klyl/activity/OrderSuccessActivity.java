/*
 * Shows the page after an order is paid: a header built from the payment details, then a paged
 * list of goods. onAsyLayoutInit reads out_trade_no and pay_order_type from the intent and runs
 * distributionBecome. Only when that reply has code 0 does its callback set the two distribution
 * flags from the goods_type extra and start orderSuccessListPost, passing the IsBecomeModel along
 * so the list callback can build the header. Later pages come from the load-more listener, which
 * moves to the next page and appends to the same TwoListGoodsView. currentInfo, shared by the list
 * callback and the listener, holds the paging numbers of the last reply.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionBecome;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.conn.OrderSuccessListPost;
import com.lc.klyl.deleadapter.TwoListGoodsView;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.entity.IsBecomeModel;
import com.lc.klyl.entity.Refresh;
import com.lc.klyl.recycler.item.OrderSuccessTitleItem;
import com.lc.klyl.recycler.view.OrderSuccessTitleView;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound later, in onAsyLayoutInit, so the @BindView fields stay null until then.
        setContentViewAsy(R.layout.activity_order_success);
    }

    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<Item> list = new ArrayList<>();

    private String out_trade_no;
    private String pay_order_type;

    private OrderSuccessTitleView titleView;
    private TwoListGoodsView twoListGoodsView;

    /**
     * Runs first and decides whether the goods list is fetched at all: on any code other than 0
     * nothing more is requested.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int what, IsBecomeModel isBecomeModel) throws Exception {
            super.onSuccess(toast, what, isBecomeModel);
            if (isBecomeModel.code == 0) {
                // goods_type "0" gives is_distribution "0" and any other value gives "1"; only "2"
                // gives is_distributor "1". For example, goods_type "1" sends is_distribution "1"
                // and is_distributor "0".
                orderSuccessListPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0" : "1";
                orderSuccessListPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1" : "0";
                // The model is handed on as the request object and comes back as the third
                // argument of the list callback, where it is cast to IsBecomeModel for the header.
                orderSuccessListPost.execute(isBecomeModel);
            }
        }
    });

    /**
     * Last successful page reply; it stays null until the first reply arrives, which keeps
     * load-more from running early.
     */
    public GoodListInfo currentInfo;

    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object object, GoodListInfo good) throws Exception {
            if (good.code == 0) {
                currentInfo = good;
                // More pages exist while total is greater than current_page times per_page. With
                // total 25 and per_page 10, page 2 gives 25 > 20, so load-more stays on; at page
                // 3, 25 > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(good.total > good.current_page * good.per_page);
                // Pull-to-refresh is allowed only when goods exist; the refresh handler itself
                // only stops the indicators.
                smartRefreshLayout.setEnableRefresh(good.total != 0);
                // Load-more requests pass what 1 and take the append branch; what 0 builds the
                // header and list from scratch.
                if (what == 0) {
                    titleView = new OrderSuccessTitleView((IsBecomeModel) object, pay_order_type, out_trade_no, context,
                            new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"),
                                    getIntent().getStringExtra("money")));
                    addList(titleView);
                    // With no goods, the empty-state view with the no-search image and texts is
                    // shown instead of a list, and twoListGoodsView stays unset.
                    if (good.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);

                    } else {
                        addList(twoListGoodsView = new TwoListGoodsView(context, good.list));

                    }
                } else {
                    // Appends the new page to the existing adapter's items, so the first page must
                    // already have created twoListGoodsView.
                    twoListGoodsView.goodsItem.addAll(good.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs when the request ends, so both indicators stop whatever the reply was.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Refresh stays off until a reply shows that goods exist.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same paging rule as the list callback; when no page is left it just
                // closes the indicators.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // The next page number comes from the last reply; for example, current_page 2
                    // requests page 3.
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    orderSuccessListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        pay_order_type = getIntent().getStringExtra("pay_order_type");
        // Set before execute so the request is made for this paid order.
        distributionBecome.out_trade_no = out_trade_no;
        distributionBecome.execute();
    }

    @OnClick({R.id.order_success_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_success_more:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
