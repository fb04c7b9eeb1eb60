/*
 * Shows the user's fans in a paged, pull-to-refresh list, filtered by three tabs and sortable by
 * three column headers. One DistributionMyFansPost request object holds the query state (type,
 * order, sort, page). The tab callbacks, the header clicks and the refresh and load-more listeners
 * each change those fields and then execute the request. Its callback uses the what value to
 * decide whether to rebuild the adapter (0) or append a page (any other value). It also stores the
 * paging info in currentInfo for the next load-more check and updates the fan count and refresh
 * controls. querytype and type remember which header was clicked last and in which direction, so a
 * repeat click flips the order.
 */
package com.lc.klyl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionMyFansPost;
import com.lc.klyl.deleadapter.FansView;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.utils.ChangeUtils;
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

/**
 * 粉丝
 */

public class FansActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onAsyLayoutInit and are null before it runs.
     */
    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;

    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;

    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Each of the three header layouts must have a TextView as child 0 and a ViewGroup of two
     * ImageViews as child 1. onClick and resetImage cast by those indexes, so changing the layout
     * breaks them with a ClassCastException.
     */
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;  //粉丝订单

    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;  //累计收入

    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;  //推荐时间

    @BindView(R.id.fans_number)
    TextView mFansNumber;

    /**
     * Rebuilt on each response with what 0, and appended to for later pages.
     */
    public FansView adapter;

    /**
     * Tab titles passed to initTab. The list is filled once in onAsyLayoutInit.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Paging info of the last response with code 0. While it is null, load-more closes its spinner
     * without sending a request.
     */
    private DistributionMyFansPost.Info currentInfo;



    /**
     * -1 means no header has been clicked yet, so the first header click always starts with sort
     * "1".
     */
    private int querytype = -1;  // 0 粉丝订单  1 累计收入  2 推荐时间
    /**
     * Direction of the last header click. onClick assigns only 1 or 2.
     */
    private int type = 0;  //无、 0、1、2， 默认-=0，升序为 1，降序为 2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through setContentViewAsy. View setup happens in onAsyLayoutInit
        // rather than here.
        setContentViewAsy(R.layout.activity_fans);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // This must run before any view use below, because resetImage and the tab and refresh
        // setup all touch bound fields.
        ButterKnife.bind(this);
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.fans));   //粉丝
        // Starts with every sort arrow gray and every header label in the default color.
        resetImage();
        ChangeUtils.setTextColor(mFansNumber);
        initRecyclerview(recyclerview);

        list.add(getResources().getString(R.string.allfans));   //所有粉丝
        list.add(getResources().getString(R.string.zsfs));   //直属粉丝
        list.add(getResources().getString(R.string.tjfs));   //推荐粉丝
        // Tabs 1 to 3 map to request type "0", "1" and "2". Each resets to page 1 so the new
        // filter starts from its first page. order and sort are left alone, so the chosen header
        // sort carries over to the new tab.
        mFanstab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                fansPost.type = "0";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick2() {
                fansPost.type = "1";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick3() {
                fansPost.type = "2";
                fansPost.page = 1;
                fansPost.execute(true);
            }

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


        //上下拉
        mFansRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists while total exceeds the rows covered so far. With total 25
                // and per_page 10, page 2 gives 25 > 20, so page 3 is requested with what 1 to
                // append. On page 3, 25 > 30 fails and the spinners are simply closed.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    fansPost.page = currentInfo.current_page + 1;
                    fansPost.execute(context, false, 1);
                }else {
                    // Both spinners are closed here because no request is sent, so onEnd will not
                    // run to close them.
                    mFansRefreshLayout.finishLoadMore();
                    mFansRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh reloads page 1 with what 0, so the callback builds a new adapter instead
                // of appending.
                fansPost.page = 1;
                fansPost.execute(context, false, 0);
            }
        });


        // Default query before any tab or header is used: type "0" and order "0". sort stays unset
        // until a header is clicked.
        fansPost.type = "0";
        fansPost.order = "0";   //0 不排序，1排序粉丝订单，2排序累计金额，3排序推荐时间
        mFanstab.initTab(list, 2);
    }

    /**
     * Created along with the activity, so the listeners above and onClick all share this one
     * request and its type, order, sort and page fields. A value set by one path carries into
     * every later request.
     */
    private DistributionMyFansPost fansPost = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionMyFansPost.Info info) throws Exception {
            // A non-zero code shows the server message and leaves the list, count and paging state
            // untouched.
            if (info.code == 0) {
                mFansNumber.setText(info.total + "位");
                currentInfo = info;
                // Uses the same more-pages test as onLoadMore, so load-more turns off once the
                // last page has loaded. Refresh turns off when there are no fans at all.
                mFansRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                mFansRefreshLayout.setEnableRefresh(info.total != 0);
                // what 0 marks a first-page load. The adapter is rebuilt from this page alone, and
                // if the page is empty, the no-fans placeholder with an image and text is shown.
                if (what == 0) {
                    adapter = new FansView(context, info.list);
                    setList(adapter);
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_fans);

                        AsyActivityView.nothing(context, DistributionMyFansPost.class, asyList);
                    }
                } else {
                    // Later pages are appended to the existing adapter's list. This relies on an
                    // adapter built from an earlier what 0 response.
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String json, int what) throws Exception {
            mFansRefreshLayout.finishRefresh();
            mFansRefreshLayout.finishLoadMore();
        }
    });


    @OnClick({R.id.fans_order_number, R.id.fans_accumulated_income, R.id.fans_recommended_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fans_order_number:  //粉丝订单
                fansPost.order = "1";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) mFansOrderNumber.getChildAt(0)));
                if (querytype == 0) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) (((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                        type = 1;
                        fansPost.sort = "1";
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) (((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0)));
                        type = 2;
                        fansPost.sort = "2";
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) (((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) (((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                    fansPost.sort = "1";
                }
                // Recorded after the toggle so the next click on this header is seen as a repeat.
                querytype = 0;
                fansPost.execute();
                break;

            case R.id.fans_accumulated_income:  //累计收入
                fansPost.order = "2";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) mFansAccumulatedIncome.getChildAt(0)));
                if (querytype == 1) {
                    if (type == 0) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0)));
                        fansPost.sort = "2";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                querytype = 1;
                fansPost.execute();
                break;

            case R.id.fans_recommended_date:  //推荐时间
                fansPost.order = "3";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) mFansRecommendedDate.getChildAt(0)));
                if (querytype == 2) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0));
                        fansPost.sort = "2";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1)));
                    fansPost.sort = "1";
                }
                querytype = 2;
                fansPost.execute();
                break;
        }
    }


    /**
     * Grays both arrows of every header (#666666) and restores every label to color s20, so the
     * caller can then highlight only the active header.
     */
    public void resetImage() {
        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)), Color.parseColor("#666666"));

        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)), Color.parseColor("#666666"));

        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1)), Color.parseColor("#666666"));

        ((TextView) mFansOrderNumber.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansAccumulatedIncome.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansRecommendedDate.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
