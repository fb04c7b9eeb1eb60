/*
 * Shows a paged news list. A ZiXunListPost request loads one page at a time. Its callback replaces
 * the list when page 1 comes back and appends to it for later pages. Pull-to-refresh resets to
 * page 1, and load-more asks for the next page until the server's current_page equals last_page.
 * Tapping a row opens ZixunDetailsActivity with that item. Views are bound in onAsyLayoutInit,
 * once the asynchronously set layout is ready.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.ZiXunListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 康路资讯列表
 * A simple {@link BaseActivity} subclass.
 */
public class ZixunListActivity extends BaseActivity {

    public int type = 0;

    /**
     * Page last requested; the callback reads it when the response arrives, and 1 means the result
     * replaces the list.
     */
    private int page = 1;
    /**
     * c_page and l_page come from the last response; both start at 0, so load-more before any
     * response reports no more data.
     */
    private int c_page = 0;
    private int l_page = 0;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerview;
    private Adapter adapter;


    /**
     * After page 1 this is the very list given to the adapter, so the addAll for later pages
     * changes the adapter's data in place.
     */
    private List<ZiXunListPost.Info.Data.ZiXun> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_zixun_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle saveInstanceState) {
        ButterKnife.bind(this);
        setTitleName("康路资讯");
        iniRv();
    }

    /**
     * Built at field initialisation, but it is only executed from the listeners set in iniRv,
     * after the adapter exists.
     */
    ZiXunListPost ziXunListPost = new ZiXunListPost(new AsyCallBack<ZiXunListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ZiXunListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            c_page = info.data.current_page;
            l_page = info.data.last_page;
            if (page == 1) {
                list = info.data.data;
                adapter.setNewData(list);
            } else {
                list.addAll(info.data.data);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private void iniRv() {
        // The request's type is fixed at 1 before any execute call.
        ziXunListPost.type = 1;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter = new Adapter());
        adapter.setEmptyView(R.layout.no_data, recyclerview);
        // Starts the first load; the refresh it triggers goes to the refresh listener set next,
        // which fetches page 1.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            ziXunListPost.page = page;
            ziXunListPost.execute();
            // Called right after starting the request, not in the callback, so the refresh
            // indicator closes without waiting for data.
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a response with current_page 2 and last_page 5, page becomes 3
                // and is fetched; once current_page is 5, no more requests are made.
                if (c_page != l_page) {
                    page = c_page + 1;
                    ziXunListPost.page = page;
                    ziXunListPost.execute();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<ZiXunListPost.Info.Data.ZiXun, BaseViewHolder> {


        public Adapter() {
            super(R.layout.item_home_single_common_class_item_layout_zixun);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The row view is scaled before the base class binds data into it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZiXunListPost.Info.Data.ZiXun item) {
            GlideLoader.getInstance().get(item.file, helper.getView(R.id.iv));
            helper.setText(R.id.title_tv, item.title)
                    .setText(R.id.time_tv, "发布时间:" + item.pubdate);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item travels as a Serializable extra under "bean", the key
                    // ZixunDetailsActivity reads.
                    mContext.startActivity(new Intent(mContext, ZixunDetailsActivity.class).putExtra("bean", item));
                }
            });
        }
    }


}
