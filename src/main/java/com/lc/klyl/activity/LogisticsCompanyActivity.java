/*
 * Lists logistics companies grouped under letter headings, loaded once from ExpressListPost when
 * the screen is created. Each entry of the response becomes its own sub-adapter inside a
 * DelegateAdapter driven by a VirtualLayoutManager. Callers open the screen through StartActivity,
 * which stores their CompanyCallBack in a static field before launching.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExpressListPost;
import com.lc.klyl.deleadapter.LogisticsCompanyAdapter;
import com.lc.klyl.deleadapter.LogisticsLetterAdapter;
import com.lc.klyl.recycler.item.Company;
import com.lc.klyl.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Static, so it outlives any single activity instance; each StartActivity call replaces the
     * previous callback.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps the shared pool at ten recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the request
        // sent at the end of onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        expressListPost.execute();
    }

    /**
     * Created as a field initializer, so it already exists when onCreate calls execute, even
     * though it is declared below.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Any code other than 0 leaves the list empty. For a list of Letter A, Company x,
            // Company y, three adapters are appended in that order, heading first. Every entry
            // that is not a Letter is cast to Company.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });


    public static void StartActivity(Context context, CompanyCallBack callBack) {
        // Set before startActivity, so the callback is in place by the time the new activity
        // starts.
        companyCallBack = callBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }


    public interface CompanyCallBack {
        void onAddress(Company info);
    }
}
