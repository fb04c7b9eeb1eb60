/*
 * Shows a paged list of evaluations in a refreshable recycler view, titled according to the
 * "status" intent extra. onAsyLayoutInit binds the views, wires refresh and load-more to
 * couponListPost and sends the first page request. The shared callback then either builds the
 * header and list adapters or appends to the existing list. The currentInfo field carries paging
 * state from one response to the next load-more.
 */
package com.lc.klyl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.OrdeEvaluateListPost;
import com.lc.klyl.deleadapter.EvalauateSuccessAdapter;
import com.lc.klyl.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.klyl.entity.EvaluateSuccessList;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 评价成功
 */
public class EvaluateSuccessActivity extends BaseActivity {

    /**
     * Last successful response, kept for its current_page, per_page and total; it is null until
     * the first success.
     */
    public EvaluateSuccessList currentInfo;
    /**
     * Created only in the what == 0 branch, and later pages are appended to its wntjItem list.
     */
    public EvalauateSuccessAdapter couponAdapter;
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public OrdeEvaluateListPost couponListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int what, EvaluateSuccessList s) throws Exception {
            // A non-zero code leaves the list and the paging state untouched, while onEnd still
            // stops the indicators.
            if (s.code == 0) {
                currentInfo = s;
                // More pages exist while total exceeds pages loaded times page size. For example,
                // with total 25 and per_page 10, page 2 gives 20 < 25 so load-more stays on, and
                // page 3 gives 30, which turns it off.
                smartRefreshLayout.setEnableLoadMore(s.result.total > s.result.current_page * s.result.per_page);
                // Refresh sends what 0, which rebuilds the header and list. Load-more sends what
                // 1, which appends to the adapter that an earlier what 0 response created.
                if (what == 0) {
                    setList(new EvalauateSuccessTitleAdapter(context, s));
                    addList(couponAdapter = new EvalauateSuccessAdapter(context, s.result.data, getViewPool()));
                } else {
                    couponAdapter.wntjItem.addAll(s.result.data);
                    couponAdapter.notifyDataSetChanged();
                    notifyDate();
                }

            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every request, whether it succeeded or not, so both the refresh and the
            // load-more indicators stop.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Resources resources = getResources();
        // The value "1" selects the pjcg title string, and any other value selects xpl.
        if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(resources.getString(R.string.pjcg));
        } else {
            setTitleName(resources.getString(R.string.xpl));
        }
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Refuses load-more before any response or once the last page is reached. It
                // finishes the indicators itself because no request will run to trigger onEnd.
                if (currentInfo == null || currentInfo.result.total <= currentInfo.result.current_page * currentInfo.result.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                couponListPost.page = currentInfo.result.current_page + 1;
                couponListPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and sends what 0, so the list is rebuilt rather than
                // appended to.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });
        couponListPost.page = 1;
        couponListPost.execute();
    }
}
