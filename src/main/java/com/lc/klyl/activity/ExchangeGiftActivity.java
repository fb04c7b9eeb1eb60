/*
 * Shows a paged two-column grid of exchangeable gifts and opens a gift's detail screen when a cell
 * is tapped. The layout is set in onCreate, and onAsyLayoutInit binds the views, installs the
 * adapter and sends the first request for page 1. The initial load, pull-to-refresh and load-more
 * all reuse the single post field, setting its page before execute. Its callback stores the
 * current and last page from each response. It then replaces the grid data when the response is
 * page 1 and appends otherwise, or swaps the list for the empty placeholder when no rows come
 * back.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangeGiftListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGiftActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    /**
     * Current page as reported by the server; it starts at 1 and changes only in onSuccess, not
     * when a request is sent.
     */
    private int page=1;
    /**
     * Last page number from the latest response; it is 0 until the first response, so a load-more
     * before then matches neither branch below.
     */
    private int last;
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here, so no bound field may be touched in this
        // method.
        setContentViewAsy(R.layout.activity_exchange_gift);
    }

    @OnClick(R.id.back_iv)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every following line uses rv or pull.
        ButterKnife.bind(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.addItemDecoration(new SpacesItemDecoration(20));
        // The adapter is assigned before the first request so that onSuccess can hand it data.
        rv.setAdapter(adapter=new Adapter());
        post.page = page;
        post.execute();
        pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response take the replace branch in onSuccess.
                page = 1;
                post.page = page;
                post.execute();
                // The indicator is stopped right after sending, without waiting for the response.
                pull.finishRefresh();
            }
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 2 and last 5 requests page 3, while page itself stays 2 until the
                // response reports current_page 3.
                if (page < last) {
                    post.page = page + 1;
                    post.execute();
                    pull.finishLoadMore();
                } else if(page == last){
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    /**
     * Fills item_exchange cells from GiftBean rows; each tap opens the gift's detail screen.
     */
    private class Adapter extends BaseQuickAdapter<ExchangeGiftListPost.ExchangeGift.Data.GiftBean,BaseViewHolder>{

        public Adapter() {
            super(R.layout.item_exchange);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The cell's view tree goes through the screen-scaling helper before the base class
            // binds data into it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ExchangeGiftListPost.ExchangeGift.Data.GiftBean item) {
            Glide.with(ExchangeGiftActivity.this).load(item.file).into((ImageView) helper.getView(R.id.pic_iv));
            // The count is concatenated with an empty string to make it text, and the price is
            // prefixed with the fullwidth yen sign.
            helper.setText(R.id.name_tv, item.integral_name).setText(R.id.num_tv, item.integral + "").setText(R.id.price_tv,"\uffe5"+item.price);
            // The price is shown only when it parses to a number above zero, so "0" or an empty
            // string hides it; a non-numeric string makes parseDouble throw NumberFormatException.
            if (item.price != null && !TextUtils.isEmpty(item.price)&&Double.valueOf(Double.parseDouble(item.price)) > 0) {
                helper.getView(R.id.price_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.price_tv).setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gift's integral_id is sent under the key integral_order_id, together
                    // with a gift flag and the invite log id as a string.
                    context.startActivity(new Intent(context,IntegralGoodDetailsActivity.class)
                            .putExtra("integral_order_id",item.integral_id)
                            .putExtra("is_gift",true)
                            .putExtra("invite_id",item.invite_app_log_id+"")
                    );
                }
            });
        }
    }

    /**
     * Rows shown by the adapter; a page-1 response replaces them, and later pages are appended to
     * them.
     */
    List<ExchangeGiftListPost.ExchangeGift.Data.GiftBean> beans = new ArrayList<>();
    ExchangeGiftListPost post = new ExchangeGiftListPost(new AsyCallBack<ExchangeGiftListPost.ExchangeGift>() {
        @Override
        public void onSuccess(String toast, int what, ExchangeGiftListPost.ExchangeGift info) throws Exception {
            super.onSuccess(toast, what, info);

            // Paging state is updated before the data check, so an empty response still moves page
            // and last.
            last = info.result.last_page;
            page = info.result.current_page;
            if (info.result.data != null && info.result.data.size() > 0) { //有数据
                emptyLl.setVisibility(View.GONE);
                pull.setVisibility(View.VISIBLE);
                // A page-1 response becomes the list itself, while later pages append to beans and
                // only notify the adapter.
                if (page == 1) {
                    beans = info.result.data;
                    adapter.setNewData(beans);
                } else {
                    beans.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
            } else {//无数据
                // Any response without rows hides the whole refresh layout, including a response
                // for a page after the first.
                pull.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Failures are left entirely to the base callback.
            super.onFail(toast, what);
        }
    });
}
