/*
 * Shows a two-column, paged list of information entries for one of two categories, chosen by the
 * intent extra "from". Pull-to-refresh resets to page 1 and replaces the list; load-more requests
 * the next page and appends to it. c_page and l_page come from the last response and decide
 * whether more pages exist. Tapping an item opens its web_view link in WebActivity.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class EnAndMaActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.rv)
    RecyclerView recyclerview;

    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * type is not read here; the request's own type field picks the category.
     */
    public int type = 0;
    public int page = 1;
    /**
     * Both start at 0, so load-more before the first response finds them equal and reports no more
     * data.
     */
    public int c_page = 0;
    public int l_page = 0;
    private Adapter adapter;
    private List<ZiXunListPost.Info.Data.ZiXun> list = new ArrayList<>();


    ZiXunListPost ziXunListPost = new ZiXunListPost(new AsyCallBack<ZiXunListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ZiXunListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            smartRefreshLayout.finishLoadMore();
            c_page = info.data.current_page;
            l_page = info.data.last_page;
            // Page 1 hands the response list to the adapter; later pages append to that same list
            // object, so notifyDataSetChanged is enough to show them.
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
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_yanpeishi_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // "en" selects type 2 with the first title; any other value selects type 3. The extra must
        // be present.
        if (getIntent().getStringExtra("from").equals("en")) {
            ziXunListPost.type = 2;
            setTitleName("环境");
        } else {
            ziXunListPost.type = 3;
            setTitleName("设备");
        }

        iniRv();

    }

    private void iniRv() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter = new Adapter());
        adapter.setEmptyView(R.layout.no_data, recyclerview);

        // Starts the first load through the refresh listener, which sets page to 1.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            ziXunListPost.page = page;
            ziXunListPost.execute();
            // The indicator is closed as soon as the request is sent, not when the response
            // arrives.
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, current 2 and last 3 load page 3; after that the server reports
                // current 3 and last 3, so the next pull ends with no more data.
                if (c_page != l_page) {
                    page = c_page + 1;
                    ziXunListPost.page = page;
                    ziXunListPost.execute();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<ZiXunListPost.Info.Data.ZiXun, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home_single_common_yanpei_list_layout_2);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions) {
            // Each item view is scaled before the base class binds its data.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, positions);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZiXunListPost.Info.Data.ZiXun item) {
            GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.pic_iv));
            helper.setText(R.id.tv_name, item.title);
            // The detail title is chosen by the same "from" check as the list category.
            helper.itemView.setOnClickListener(view -> {

                if (getIntent().getStringExtra("from").equals("en")) {
                    WebActivity.startActivitys(mContext, "环境详情", item.web_view);
                } else {
                    WebActivity.startActivitys(mContext, "设备详情", item.web_view);

                }

            });

        }
    }

}
