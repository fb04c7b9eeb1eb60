/*
 * An abstract paged goods list. Subclasses give the title and the request, and this class connects
 * pull-to-refresh and load-more to that request. A response tagged 0 replaces the list, and a
 * response tagged 1 is appended to it. Each response is kept in currentInfo, which decides the
 * next page number and whether more can be loaded. onEnd stops both the refresh and the load-more
 * animations, whichever one was running.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.deleadapter.SearchGoodView;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * 按页取商品的列表页 (拼团, 砍价, 排行榜): 下拉刷新, 上拉加载更多, 点商品进详情
 */
public abstract class BaseGoodListActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private SearchGoodView goodView;
    private GoodListInfo currentInfo;
    private GoodSearchListPost listPost;

    /** 页面标题 */
    protected abstract String title();

    /** 这个列表的请求 */
    protected abstract GoodSearchListPost createPost(AsyCallBack<GoodListInfo> callBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_goods_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(title());
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.goods_list_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.goods_list_rec));
        // The view holds its own list, which the callback clears and fills. It is added to the
        // page once, through setList.
        goodView = new SearchGoodView(this, new ArrayList<GoodItem>(), null);
        setList(goodView);
        listPost = createPost(new AsyCallBack<GoodListInfo>() {
            @Override
            public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
                currentInfo = info;
                // what is the tag given to execute: 0 for the first load and for refresh, 1 for
                // load more.
                if (what == 0) {
                    goodView.list.clear();
                }
                goodView.list.addAll(info.singlelist);
                goodView.notifyDataSetChanged();
                // More pages exist while the total is larger than the items covered so far. With
                // total 25 and 10 per page, page 2 gives 25 > 20, so load more stays on; page 3
                // gives 25 > 30, which is false, so load more is turned off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                ToastUtils.showShort(toast);
            }

            @Override
            public void onEnd(String toast, int what) throws Exception {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and uses tag 0, so the list is replaced.
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Covers a load-more before any response has arrived, or after the last page. In
                // those cases it only ends the animation.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // The next page is taken from the server's current_page, not from a local
                    // counter.
                    listPost.page = currentInfo.current_page + 1;
                    listPost.execute(context, false, 1);
                }
            }
        });
        listPost.execute(context, true, 0);
    }
}
