/*
 * Shows a two-column, pull-to-refresh grid of items fetched page by page through one shared
 * YanPeiShiListPost request object. Refresh resets page to 1 and runs the request again. Load-more
 * asks for the page after the one the server last reported, or stops once the current page equals
 * the last page. The shared callback replaces the list on page 1 and appends otherwise, and
 * tapping a cell opens YanPeiShiDetailsActivity with that item as the "bean" extra.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.YanPeiShiListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class YanPeiShiListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerview;

    public int type = 0;
    public int page = 1;
    /**
     * c_page and l_page hold current_page and last_page from the latest response; both start at 0,
     * so before any response arrives they are equal and load-more reports no more data.
     */
    public int c_page = 0;
    public int l_page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View lookup happens in onAsyLayoutInit rather than here, since ButterKnife.bind needs
        // the inflated layout.
        setContentViewAsy(R.layout.activity_yanpeishi_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName("验配师");
        iniRv();



    }

    private Adapter adapter;
    private List<YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem> list = new ArrayList<>();

    private void iniRv() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter = new Adapter());
        adapter.setEmptyView(R.layout.no_data, recyclerview);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // The same request object is reused for every page, so its page field must be set
            // before each execute.
            yanPeiShiListPost.page = page;
            yanPeiShiListPost.execute();
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (c_page != l_page) {
                    // Example: after a response with current_page 2 and last_page 5, the next load
                    // asks for page 3; once current_page reaches 5 the else branch ends paging.
                    page = c_page + 1;
                    yanPeiShiListPost.page = page;
                    yanPeiShiListPost.execute();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    YanPeiShiListPost yanPeiShiListPost=new YanPeiShiListPost(new AsyCallBack<YanPeiShiListPost.YanPeiShiBean>(){
        @Override
        public void onSuccess(String toast, int type, YanPeiShiListPost.YanPeiShiBean map) throws Exception {
            super.onSuccess(toast, type, map);
            c_page = map.data.current_page;
            l_page = map.data.last_page;
            // page holds the value set by whichever listener fired the request, so page 1 here
            // means a refresh result.
            if (page == 1) {
                // The field is replaced by the response's own list, and later pages are appended
                // to that same list before the adapter is notified.
                list = map.data.data;
                adapter.setNewData(list);
            } else {
                list.addAll(map.data.data);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private class Adapter extends BaseQuickAdapter<YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem, BaseViewHolder> {
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Scales the cell's views to the screen before the base adapter binds the item.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        public Adapter() {
            super(R.layout.item_home_single_common_yanpei_list_layout_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem item) {
            GlideLoader.getInstance().get(item.avatar, helper.getView(R.id.iv));
            helper.setText(R.id.tv_name, item.title).setText(R.id.tv_title, item.position);
            // A new listener is set on each bind, so a recycled cell opens the item it currently
            // shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext,YanPeiShiDetailsActivity.class)
                    .putExtra("bean",item));
                }
            });
        }
    }
}
