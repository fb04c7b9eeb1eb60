/*
 * Shows tracking details for one shipment. onCreate only starts the asynchronous layout.
 * onAsyLayoutInit then binds the views, registers with EventBus, configures pull-to-refresh,
 * copies the shipment keys from the launching intent into expressPost and sends the request. A
 * successful reply fills the list with a LogisticsDetailsAdapter plus one view for each top,
 * middle or bottom item; any other status shows an empty-state page. Pull-to-refresh resends the
 * same request, and a posted LogisticsBottomItem scrolls the list back to the top.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.ExpressPost;
import com.lc.klyl.deleadapter.LogisticsBottomView;
import com.lc.klyl.deleadapter.LogisticsDetailsAdapter;
import com.lc.klyl.deleadapter.LogisticsMiddleView;
import com.lc.klyl.deleadapter.LogisticsTopView;
import com.lc.klyl.entity.LogisticsDetailInfo;
import com.lc.klyl.recycler.item.LogisticsBottomItem;
import com.lc.klyl.recycler.item.LogisticsMiddleItem;
import com.lc.klyl.recycler.item.LogisticsTopItem;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public LogisticsDetailsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy( R.layout.activity_city_logistics_details);



    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // All work that touches the bound views lives in this callback rather than onCreate,
        // because the fields are null until bind runs here.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.wlxq));
        // Registered here and unregistered in onDestroy, so event() can fire only between those
        // two points.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Load-more is off, so onLoadMore just closes any indicator; onRefresh resends expressPost
        // with the parameters set below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }


        });


        // The extras are read only once, and a missing extra leaves its field null. The intent key
        // integral_order_id feeds order_id, and status feeds type, which is also passed to the
        // detail adapter.
        expressPost.express_number = getIntent().getStringExtra("express_number");

        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }


    /**
     * POSTING runs the handler on the poster's thread, so a poster must be on the main thread for
     * this scroll to touch the view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }


    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {

            // Only status 200 fills the list. setList runs first with the detail adapter, then
            // each item is added in list order, and an item of none of the three types is skipped.
            // For items top, middle and bottom, three views follow the adapter in that order.
            if (info.status == 200) {
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem)
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                }
            }else {
                // Any other status shows an empty-state page built from the no_zwwl image and the
                // no_wl text, with comeType 1, tied to ExpressPost.
                AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                asyList.comeType="1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
               AsyActivityView.nothing(context, ExpressPost.class, asyList);

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both indicators, so a pull started in onRefresh stops spinning, and resets the
            // scroll position to the top.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollToPosition(0);
        }


    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
