/*
 * Shows the goods of one flash-sale session, named by limit_interval_id in the arguments, with
 * pull-to-refresh and load-more paging. A single request object serves the first load, refresh and
 * load-more. Its what value tells the callback to replace the list (0) or append to it (1). Paging
 * uses total, current_page and per_page from the last response, kept in currentInfo.
 */
package com.lc.klyl.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.conn.RushGoodListPost;
import com.lc.klyl.deleadapter.SearchGoodView;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * 限时抢购一个场次的商品列表, 下拉刷新, 上拉加载更多
 */
public class RushGoodRecFragment extends AppV4Fragment {

    @BindView(R.id.rush_good_list)
    MyRecyclerview recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private SearchGoodView goodView;
    private GoodListInfo currentInfo;

    /**
     * onActivityCreated reads limit_interval_id from the arguments, so the fragment must be
     * created here and not with the bare constructor.
     */
    public static RushGoodRecFragment newInstance(String limitIntervalId) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        Bundle bundle = new Bundle();
        bundle.putString("limit_interval_id", limitIntervalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_rec;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Starts empty; only the request callback fills this list.
        goodView = new SearchGoodView(getActivity(), new ArrayList<GoodItem>(), null);
        adapter.addAdapter(goodView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and passes what 0, so the callback clears the old
                // goods first.
                rushGoodListPost.page = 1;
                rushGoodListPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25 with per_page 10. At current_page 2, 25 <= 20 is false, so
                // page 3 is requested. At page 3, 25 <= 30 holds, so loading just stops.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    rushGoodListPost.page = currentInfo.current_page + 1;
                    rushGoodListPost.execute(getContext(), false, 1);
                }
            }
        });
        // Set once before the first request; refresh and load-more reuse it.
        rushGoodListPost.limit_interval_id = getArguments().getString("limit_interval_id");
        rushGoodListPost.execute(getContext(), true, 0);
    }

    /**
     * The field is initialized when the fragment is constructed, so it exists before
     * onActivityCreated runs, even though it is declared after it.
     */
    private RushGoodListPost rushGoodListPost = new RushGoodListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            currentInfo = info;
            if (what == 0) {
                goodView.list.clear();
            }
            goodView.list.addAll(info.singlelist);
            goodView.notifyDataSetChanged();
            // Load-more stays enabled only while more items exist than the pages seen so far hold.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
}
