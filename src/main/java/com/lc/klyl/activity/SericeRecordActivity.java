/*
 * Shows a paged list of service records fetched from the server, with pull-to-refresh and
 * load-more. Refresh, load-more and onResume all set the shared page counter, copy it into the one
 * reusable ServiceRecordListPost and execute it. Its callback either replaces the list (page 1) or
 * appends to it, and stores current_page and last_page, which decide whether another page can be
 * loaded. Tapping a row opens ServiceDetailAcitity with that record passed as the "bean" extra.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.ServiceRecordListPost;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SericeRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.dismy_level_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ServiceAdapter adapter;

    public int type = 0;
    /**
     * Next page to request: refresh and onResume reset it to 1, and each load-more raises it by
     * one.
     */
    public int page = 1;
    /**
     * Hold current_page and last_page from the latest response. Both start at 0, so a load-more
     * before any response sees them equal and reports no more data.
     */
    public int c_page = 0;
    public int l_page = 0;

    /**
     * Rows shown by the adapter: a first-page response replaces them and later pages extend them.
     */
    public List<ServiceRecordListPost.Info.Data.Record> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_service_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("服务记录");
        iniRv();
    }

    /**
     * One request object serves every page. Its page field is read when execute runs, so each
     * caller sets it just before executing.
     */
    private ServiceRecordListPost serviceRecordListPost = new ServiceRecordListPost(new AsyCallBack<ServiceRecordListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceRecordListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            c_page = info.data.current_page;
            l_page = info.data.last_page;
            // Page 1 discards the earlier rows, so a refresh or a return to the screen doesn't
            // duplicate them. Later pages append, so after page 2 of 3 the list holds the records
            // of both pages.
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
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter = new ServiceAdapter());
        // The adapter shows the no_data layout whenever it has no rows.
        adapter.setEmptyView(R.layout.no_data, recyclerview);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                serviceRecordListPost.page = page;
                serviceRecordListPost.execute();
                // Ends the refresh indicator at once instead of waiting for the response.
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists while current_page differs from last_page. For example,
                // current 2 and last 3 requests page 3; after that both are 3, and the next
                // load-more switches the footer to no-more-data.
                if (c_page != l_page) {
                    page = c_page + 1;
                    serviceRecordListPost.page = page;
                    serviceRecordListPost.execute();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen comes to the front, so a record
        // cancelled in the detail screen shows its new state when the user returns.
        page = 1;
        serviceRecordListPost.page = page;
        serviceRecordListPost.execute();
    }

    private class ServiceAdapter extends BaseQuickAdapter<ServiceRecordListPost.Info.Data.Record, BaseViewHolder> {
        public ServiceAdapter() {
            super(R.layout.item_service_record);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions) {
            // Applies the screen-scaling helper to each row's views before the base class binds
            // data into them.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, positions);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceRecordListPost.Info.Data.Record item) {
            holder.setText(R.id.item_name_tv, item.service_items_name);
            if (item.create_time != null && !TextUtils.isEmpty(item.create_time)) {
                // Keeps only the text before the first space of create_time, so "a b" becomes "a".
                int space = item.create_time.indexOf(" ");
                holder.setText(R.id.item_time_tv, space < 0 ? item.create_time : item.create_time.substring(0, space));
            }

            // Status 2 shows the tag view. The else branch hides it so a recycled row doesn't keep
            // the tag of a previous record.
            if (item.status == 2) {
                holder.getView(R.id.tag_tv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tag_tv).setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record goes to the detail screen under "bean", the key that
                    // ServiceDetailAcitity reads back.
                    mContext.startActivity(new Intent(mContext, ServiceDetailAcitity.class).putExtra("bean", item));
                }
            });
        }
    }


}
