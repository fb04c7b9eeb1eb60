/*
 * Shows the user's coupons in three status tabs with pull-to-refresh, paging and a delete mode.
 * One CouponListPost instance serves every load: callers set its page and status fields and then
 * execute it, and its callback rewrites the tab labels with counts, enables or disables paging,
 * and replaces or appends the adapter list depending on the request type. The layout is set
 * asynchronously, so view binding, the EventBus registration and all listener wiring happen in
 * onAsyLayoutInit rather than onCreate. A Refresh event or a tab click restarts from page 1, while
 * load-more advances from the page info of the last successful response.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.CouponListPost;
import com.lc.klyl.deleadapter.BaseCarAdapter;
import com.lc.klyl.deleadapter.CollageView;
import com.lc.klyl.dialog.AffirmDialog;
import com.lc.klyl.dialog.CoupomMoreDialog;
import com.lc.klyl.entity.CouponListInfo;
import com.lc.klyl.entity.Refresh;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.listener.ShopCarCallBack;
import com.lc.klyl.recycler.item.CollageItem;
import com.lc.klyl.view.AllBarBottomView;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//优惠券
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    /**
     * Created in onAsyLayoutInit after the bottom-bar callbacks are set; those callbacks read this
     * field only when the user acts, so it is already assigned by then.
     */
    public CollageView couponAdapter;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    /**
     * Tab labels in the order unused, used, expired; filled with zero counts at init and rebuilt
     * with real counts after each successful load.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Last successful response, kept so load-more can compute the next page; it stays null until
     * the first load succeeds.
     */
    public CouponListInfo currentInfo;

    @OnClick({R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_getcoupon:
                // Both buttons open the same GetCouponActivity and differ only in the status
                // extra, "0" for the get-coupon button and "1" for the exchange button.
                startActivity(new Intent(this, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_changecoupon:
                startActivity(new Intent(this, GetCouponActivity.class).putExtra("status", "1"));
                break;
        }
    }


    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;

    /**
     * The request object is shared and mutable: page and status are set on it immediately before
     * every execute, so each load uses whatever values were last assigned.
     */
    public CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListInfo>() {

        @Override
        public void onSuccess(String toast, int type, CouponListInfo info) throws Exception {
            // Responses with a non-zero code are ignored here, leaving the list, tabs and paging
            // flags unchanged; onEnd still stops the spinners.
            if (info.code == 0) {
                currentInfo = info;
                list.clear();
                list.add("未使用(" + info.unused + ")");
                list.add("已使用(" + info.been_used + ")");
                list.add("已过期(" + info.have_expired + ")");
                mCouponTab.refreshTab(list);
                // More pages exist only while total exceeds pages loaded times page size, for
                // example total 25 with per_page 10 enables load-more at page 2 (25 > 20) but
                // disables it at page 3 (25 > 30 is false).
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // With no coupons at all, pull-to-refresh is switched off as well.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 comes from a refresh and replaces the whole list; type 1 comes from
                // load-more and appends the new page to what is already shown.
                if (type == 0) {
                    setList(couponAdapter);
                    couponAdapter.getList().clear();
                    couponAdapter.setList(info.list);
                    // An empty first page shows an empty-state view built from a coupon image and
                    // a text resource instead of a blank list.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, CouponListPost.class, asyList);
                    }
                } else {
                    couponAdapter.addList(info.list);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every request whatever its outcome, so both the refresh and load-more
            // indicators always stop.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.coupun));
        // Registered here, and unregistered in onDestroy, so couponRef can receive Refresh events.
        EventBus.getDefault().register(this);
        // Placeholder labels give the tab bar three tabs before any count has arrived from the
        // server.
        list.add("未使用(0)");
        list.add("已使用(0)");
        list.add("已过期(0)");
        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new AllBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                // Checking the bottom bar's select-all box selects or clears every coupon in the
                // adapter.
                couponAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                couponAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> items, int type) {
                        // Deleting with nothing selected only shows a prompt and skips the
                        // confirmation dialog.
                        if (items.size() == 0) {
                            ToastUtils.showShort("请选择优惠券");
                            return;
                        }
                        String temp = "";
                        for (int i = 0; i < items.size(); i++) {
                            CollageItem item = (CollageItem) items.get(i);
                            temp += item.id + ",";
                        }
                        // Drops the trailing comma from the joined ids, so ids 3 and 7 give "3,7,"
                        // and then "3,7".
                        String finalTemp = temp.length() > 1 ? temp.substring(0, temp.length() - 1) : temp;

                        new AffirmDialog(context, "您要删除优惠券吗？") {
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: ", finalTemp);
                            }
                        }.show();
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancelling from the bottom bar leaves delete mode.
                couponAdapter.deleteType(false);
            }
        });
        couponAdapter = new CollageView(new ArrayList<GoodItem>(), context, getVirtualLayoutManager());
        // The adapter reports delete-mode and select-all changes back here, which keeps the bottom
        // bar visible only in delete mode and its check box in step with the selection.
        couponAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                allBarBottomView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                allBarBottomView.setCheck(isSelectAll);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same more-pages test as the success callback, and when there is no
                // previous response or no further page it just closes the indicators so load-more
                // does not spin forever.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    couponListPost.page = currentInfo.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 with type 0, so the current list is
                // replaced.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Status values "0", "1" and "2" follow the tab label order of unused, used and
                // expired, and switching tabs always goes back to page 1.
                couponListPost.status = "0";
                couponListPost.page=1;
                couponListPost.execute(true);
            }

            @Override
            public void onClick2() {
                couponListPost.status = "1";
                couponListPost.page=1;
                couponListPost.execute(true);
            }

            @Override
            public void onClick3() {
                couponListPost.status = "2";
                couponListPost.page=1;
                couponListPost.execute(true);
            }

            // The tab bar calls for up to six tabs; the fourth to sixth are left empty because
            // this screen shows only three.
            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });
        mCouponTab.initTab(list, 2);
    }

    @Override
    public void onRightItemClick(View v) {
        new CoupomMoreDialog(context) {
            @Override
            public void goHome() {
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }

            @Override
            public void message() {
                startActivity(new Intent(CouponActivity.this, MessageActivity.class).putExtra("status", "0"));
            }

            @Override
            public void delete() {
                // Flips the adapter's delete mode, and the adapter's callback then shows or hides
                // the bottom bar to match.
                couponAdapter.deleteType(!couponAdapter.isDeleteType());
            }

            @Override
            public void UseInstructions() {
                WebActivity.startActivitys(CouponActivity.this, "使用说明", "http://www.coupon-site.example/v2.0/html/article_view?article_id=25");
            }
        }.show();
    }


    /**
     * A Refresh event reloads page 1 for the status last set, on whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {
        couponListPost.page = 1;
        couponListPost.execute(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
