/*
 * Shows a paged record list, built from two kinds of rows, for the distribution id passed in the
 * intent. Each response from changeRecoverdPost stores its paging data in currentInfo. That data
 * enables or disables load-more and tells the load-more listener which page to ask for next. The
 * first page replaces the adapter's rows and shows an empty-state view when it has no rows, while
 * later pages append.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionChangeRecoverdPost;
import com.lc.klyl.deleadapter.LiftingConView;
import com.lc.klyl.deleadapter.LiftingTimeView;
import com.lc.klyl.recycler.item.LiftingConItem;
import com.lc.klyl.recycler.item.LiftingTimeItem;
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

public class LiftingRecordActivity extends BaseActivity {

    public List<Item> list = new ArrayList<>();

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.lifting_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.lifting_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Paging data of the last successful response. It is null until the first response arrives,
     * which the load-more listener checks.
     */
    public DistributionChangeRecoverdPost.Info currentInfo;


    public int type = 0;

    private DistributionChangeRecoverdPost changeRecoverdPost = new DistributionChangeRecoverdPost(new AsyCallBack<DistributionChangeRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int page, DistributionChangeRecoverdPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows covered so far. With total 25 and
                // per_page 10, loading is allowed after page 2 (25 > 20) but not after page 3 (25
                // > 30 is false).
                smartRefreshLayout.setEnableLoadMore((info.total > info.current_page * info.per_page));
                // Pull-to-refresh is turned off when the list is empty.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Rows are cleared only when page is 0. The load-more request below calls execute
                // with 1 as its last argument, and its rows are appended.
                if (page == 0) {
                    adapter.clear();
                    for (int i = 0; i < info.list.size(); i++) {
                        // Items of any other type are skipped, so only time rows and content rows
                        // are shown.
                        if (info.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, (LiftingTimeItem) info.list.get(i)));
                        } else if (info.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, (LiftingConItem) info.list.get(i)));
                        }
                    }
                    // An empty first page shows an empty-state view keyed to this request class,
                    // using the order_no image and the no_recoverd text.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionChangeRecoverdPost.class, asyList);
                    }
                } else {
                    for (int i = 0; i < info.list.size(); i++) {
                        if (info.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, (LiftingTimeItem) info.list.get(i)));
                        } else if (info.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, (LiftingConItem) info.list.get(i)));
                        }
                    }
                }
                // The adapter is refreshed once, after all rows of this page are added.
                notifyDate();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here, since this callback does not know whether a pull
            // or a load-more started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewAsy(R.layout.activity_lifting_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sjjl));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after current_page only while the same total check used above
                // still holds. Otherwise the indicators stop at once, so they do not keep
                // spinning.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    changeRecoverdPost.page = currentInfo.current_page + 1;
                    changeRecoverdPost.execute(context, false, 1);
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
        changeRecoverdPost.distribution_id = getIntent().getStringExtra("id");
        // The first request always asks for page 1 of the given id.
        changeRecoverdPost.page = 1;
        changeRecoverdPost.execute();
    }
}
