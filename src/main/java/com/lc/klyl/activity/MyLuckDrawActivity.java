/*
 * Pages the user's prize records into a refreshable list. One request object serves all loads, and
 * its what argument selects the mode: 0 replaces the list (first load and pull-to-refresh) and 1
 * appends to it (load more). loadedPage records the page of the last applied response, so
 * load-more asks for the next one. onEnd stops both refresh indicators whatever the outcome.
 * Load-more stays enabled only while the server reports pages beyond the current one.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.MyLuckDrawPost;
import com.lc.klyl.entity.MyLuckDrawBean;
import com.lc.klyl.recycler.item.MyLuckDrawItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品: 中奖记录, 下拉刷新, 上拉加载下一页
 */
public class MyLuckDrawActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private Adapter adapter;
    /**
     * The backing list handed to the adapter; the callback edits it in place.
     */
    private List<MyLuckDrawItem> list = new ArrayList<>();
    /**
     * Page of the last successful response, the base for the next load-more.
     */
    private int loadedPage = 1;

    // what 0: 第一页, 替换列表; 1: 下一页, 接在后面
    private MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int what, MyLuckDrawBean bean) throws Exception {
            if (bean.code == 0) {
                if (what == 0) {
                    list.clear();
                }
                // bean.data.data holds the rows of the page just received.
                list.addAll(bean.data.data);
                // The same list instance is passed on each call, so this acts as a full refresh of
                // the adapter.
                adapter.setNewData(list);
                // For example, current_page 2 with last_page 3 keeps load-more on, while 3 of 3
                // turns it off.
                smartRefreshLayout.setEnableLoadMore(bean.data.current_page < bean.data.last_page);
                // Both values follow the server's page, so a failed load-more does not advance
                // loadedPage.
                myLuckDrawPost.page = bean.data.current_page;
                loadedPage = bean.data.current_page;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run on every end, since the callback cannot tell which gesture
            // started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck_draw);
        setTitleName("我的奖品");
        smartRefreshLayout = findViewById(R.id.my_luck_draw_refresh);
        RecyclerView recyclerView = findViewById(R.id.my_luck_draw_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new Adapter());
        // The no_data layout shows whenever the list is empty, including after a refresh returns
        // no rows.
        adapter.setEmptyView(R.layout.no_data, recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 2 has loaded this requests page 3; the value comes from loadedPage,
                // not from the post's own page field.
                myLuckDrawPost.page = loadedPage + 1;
                myLuckDrawPost.execute(context, false, 1);
            }
        });
        myLuckDrawPost.refreshToken(BaseApplication.BasePreferences.getToken());
        // The initial load uses what 0 so it replaces the list, the same as a refresh.
        myLuckDrawPost.execute(context, true, 0);
    }

    private class Adapter extends BaseQuickAdapter<MyLuckDrawItem, BaseViewHolder> {

        Adapter() {
            super(R.layout.item_my_luck_draw);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyLuckDrawItem item) {
            helper.setText(R.id.my_luck_draw_title, item.prize_title)
                    .setText(R.id.my_luck_draw_time, item.create_time)
                    .setText(R.id.my_luck_draw_status, item.status_title);
            GlideLoader.getInstance().get(context, item.file, helper.getView(R.id.my_luck_draw_iv));
        }
    }
}
