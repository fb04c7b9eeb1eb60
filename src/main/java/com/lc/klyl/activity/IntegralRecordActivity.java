/*
 * Lists exchange records page by page. The first page or a refresh (type 0) replaces the list or
 * shows an empty placeholder, while load-more (type 1) appends to the existing adapter. The
 * current page and page size come back from the server, and together with the total they decide
 * whether load-more is allowed. An OrderItem event reloads page 1, so changes made on the order
 * details screen show up here.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangeRecoverdPost;
import com.lc.klyl.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.klyl.entity.IntegralOrderDetailsList;
import com.lc.klyl.eventbus.OrderItem;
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

/**
 * 兑换记录
 */
public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Latest successful response. It is null until the first code-0 reply, and onLoadMore checks
     * for that.
     */
    public IntegralOrderDetailsList currentInfo;
    private ExchangeRecordGoodAdapter adapter;

    /**
     * Page number and size of the last response. They start at 1 and 10 and are overwritten from
     * result on every success.
     */
    private int page = 1;
    private int pagesize = 10;

    //兑换记录
    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String msg, int type, IntegralOrderDetailsList currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                IntegralRecordActivity.this.currentInfo = currentInfo;
                page = currentInfo.result.current_page;
                pagesize = currentInfo.result.per_page;
                if (type == 0){
                    // Load-more stays on only while records remain beyond the current page. With
                    // total 25 and per_page 10, page 2 covers 20, so it stays on; page 3 covers
                    // 30, so it turns off. Refresh is turned off when there are no records at all.
                    smartRefreshLayout.setEnableLoadMore(currentInfo.result.total > page * pagesize);
                    smartRefreshLayout.setEnableRefresh(currentInfo.result.total != 0);
                    // An empty first page shows the placeholder image and text instead of creating
                    // an adapter.
                    if (currentInfo.result.data.size() == 0){
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType="1";
                        list.list.add(R.mipmap.dhjl_no);
                        list.list.add(R.string.zwdhjl);
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class,list);
                    }else {
                        setList(adapter = new ExchangeRecordGoodAdapter(IntegralRecordActivity.this.context,
                                currentInfo.result.data));
                    }
                }else {
                    // Appending works on the adapter created by an earlier type-0 response, and
                    // the new rows are shown after notifyDataSetChanged.
                    adapter.wntjItem.addAll(currentInfo.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String msg, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only when a response is held and the total exceeds the
                // rows already covered. Otherwise it just closes the indicators so the spinner
                // does not hang.
                if (currentInfo != null && currentInfo.result.total > page*pagesize){
                    exchangeRecoverdPost.page = page + 1;
                    exchangeRecoverdPost.execute(context, false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with type 0, which replaces the list.
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false,0);
            }
        });
        exchangeRecoverdPost.page = 1;
        // The first load uses type 0, so it sets up the adapter or the empty placeholder.
        exchangeRecoverdPost.execute(context, true,0);
    }


    /**
     * POSTING delivers the event on the thread that posted it. The handler reloads page 1 just as
     * a refresh does.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
