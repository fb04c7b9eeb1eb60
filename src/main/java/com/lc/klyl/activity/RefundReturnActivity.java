/*
 * Lists the user's after-sale requests and opens the refund detail screen for a tapped row.
 * Load-more is turned off, and pull-to-refresh repeats the same request. Each successful response
 * replaces the list view with a new RefundView over the returned items.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lc.klyl.R;
import com.lc.klyl.conn.RefundListPost;
import com.lc.klyl.deleadapter.OrderSectionView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * 售后列表: 点一条看退款详情
 */
public class RefundReturnActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * A response with a nonzero code leaves the previous list on screen; onEnd stops the refresh
     * indicator.
     */
    private RefundListPost refundListPost = new RefundListPost(new AsyCallBack<RefundListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RefundListPost.Info info) throws Exception {
            if (info.code == 0) {
                setList(new RefundView(info.result));
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_list_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("退款/售后");
        smartRefreshLayout = findViewById(R.id.order_list_refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh sends the same request again without changing any field, since no page
                // is tracked here.
                refundListPost.execute(false);
            }
        });
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_list_rec));
        refundListPost.execute(true);
    }

    /** 售后的商品, 退款金额和进度 */
    private class RefundView extends OrderSectionView {

        /**
         * Items of one response; bind and getItemCount both index into this list.
         */
        private List<RefundListPost.RefundItem> list;

        RefundView(List<RefundListPost.RefundItem> list) {
            super(RefundReturnActivity.this);
            this.list = list;
        }

        @Override
        protected void bind(ViewHolder holder, int position) {
            // Each row shows name and attributes as its title, and the refund amount with the
            // status name as its content, such as 退款金额: ¥25.00 followed by the status.
            final RefundListPost.RefundItem item = list.get(position);
            holder.title.setText(item.goods_name + "  " + item.attr);
            holder.content.setText("退款金额: ¥" + item.refund_price + "    " + item.status_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives order_goods_id under the extra key
                    // integral_order_id.
                    startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id", item.order_goods_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
