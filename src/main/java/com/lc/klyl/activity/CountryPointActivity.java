/*
 * Lists rural service points filtered by region and by a chosen store, using two paged lists. The
 * points list (rv, via pointListPost) pages with page_s, c_page_s and l_page_s through
 * pull-to-refresh and load-more. The store list (rv2, inside the fl overlay, via menDianListPost)
 * pages with page, c_page and l_page, and loads its next page when scrolling stops at the bottom.
 * Picking a region in the address dialog or a store in rv2 writes the filter fields and reloads
 * point page 1 through GetPoint. The reset button clears the filters and the point rows and sets
 * reset, so the next load-more starts over at page 1.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.MenDianListPost;
import com.lc.klyl.conn.PointListPost;
import com.lc.klyl.dialog.AdrressDialog;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ConverUtils;
import com.lc.klyl.utils.PropertyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class CountryPointActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * Store rows for adapter2; a page-1 response replaces it and later pages are appended to it.
     */
    private List<MenDianListPost.MenDianBean.Data.Shop> shops = new ArrayList<>();
    private int page = 1;
    /**
     * True while a store request is in flight, so the scroll listener cannot start a second one;
     * both success and failure clear it.
     */
    private boolean shopLoading = false;
    /**
     * Current and last store page from the latest response; the differing start values 0 and -1
     * let paging proceed before any reply.
     */
    private int c_page = 0;
    private int l_page = -1;

    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * Point-list paging state, kept apart from the store paging fields above.
     */
    private int page_s = 1;
    private int c_page_s = 0;
    private int l_page_s = -1;

    @BindView(R.id.cz)
    TextView czTv;
    @BindView(R.id.selct_tv_1)
    TextView tv1;
    @BindView(R.id.selct_tv_2)
    TextView tv2;
    @BindView(R.id.fl)
    LinearLayout fl;
    @BindView(R.id.title_bar_high2)
    View titleBarHigh;

    /**
     * Point rows for adapter; replaced on page 1 and appended on later pages.
     */
    private List<PointListPost.Info.Data.Ponit> points = new ArrayList<>();
    private Adapter adapter;
    private Adapter1 adapter2;
    /**
     * Filters copied into each point request by GetPoint; the reset button sets all four back to
     * empty strings.
     */
    private String provice = "", city = "", area = "", shopid = "";
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set by the reset button and cleared by GetPoint; while set, load-more requests page 1
     * instead of the next page.
     */
    private boolean reset = false;
    private AdrressDialog dialog;

    private MenDianListPost menDianListPost = new MenDianListPost(new AsyCallBack<MenDianListPost.MenDianBean>() {
        @Override
        public void onSuccess(String toast, int what, MenDianListPost.MenDianBean menDianBean) throws Exception {
            super.onSuccess(toast, what, menDianBean);
            shopLoading = false;
            c_page = menDianBean.data.current_page;
            l_page = menDianBean.data.last_page;
            // A page-1 response hands the adapter a new list, while any later page is appended and
            // the adapter is notified.
            if (page == 1) {
                shops = menDianBean.data.data;
                adapter2.setNewData(shops);
            } else {
                shops.addAll(menDianBean.data.data);
                adapter2.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // Clears the flag on failure too, or a failed request would block all further store
            // paging.
            shopLoading = false;
        }
    });
    private PointListPost pointListPost = new PointListPost(new AsyCallBack<PointListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, PointListPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            c_page_s = info.data.current_page;
            l_page_s = info.data.last_page;
            // Same replace-or-append rule as the store list, keyed on page_s.
            if (page_s == 1) {
                points = info.data.data;
                adapter.setNewData(points);
            } else {
                points.addAll(info.data.data);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_country_point);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("乡镇服务点");
        // Sizes the spacer view to the status bar height.
        ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(this));
        czTv.setText("重置");
        // Reset clears the filters, labels and visible point rows but sends no request; the next
        // refresh or load-more fetches page 1 again.
        czTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                provice = "";
                city = "";
                area = "";
                shopid = "";
                tv1.setText("请选择省、市、县");
                tv2.setText("请选择门店");
                reset = true;
                points.clear();
                adapter.notifyDataSetChanged();
            }
        });
        iniRv();
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new Adapter());
        pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always reloads point page 1 with the current filters; the indicator is
                // closed right after the request starts, not when it answers.
                page_s = 1;
                GetPoint();
                pull.finishRefresh();
            }
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // After a reset, load-more starts over at page 1. Otherwise it asks for c_page_s +
                // 1, e.g. current 2 and last 5 give page 3, and when current equals last it marks
                // that no more data remains.
                if (reset) {
                    page_s = 1;
                    GetPoint();
                    pull.finishLoadMore();
                } else if (c_page_s != l_page_s) {
                    page_s = c_page_s + 1;
                    GetPoint();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Shows the no_data layout while the point list is empty, such as right after a reset.
        adapter.setEmptyView(R.layout.no_data, rv);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixes ll at the scaled height 820, whatever its content.
        layoutParams.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(820);
        ll.setLayoutParams(layoutParams);

        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2 = new Adapter1());
        // Store list loading starts at page 1 as soon as the screen is set up.
        page = 1;//初始化
        menDianListPost.page = page;
        shopLoading = true;
        menDianListPost.execute();
        rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastPosition = manager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();
                // Fires only when scrolling has stopped, the last visible position is the final
                // index (--itemCount turns 10 items into index 9) and rows exist.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastPosition == (--itemCount) && count > 0) {
                    // Asks for the next store page only while pages remain and no store request is
                    // pending.
                    if (c_page != l_page && !shopLoading) {
                        page = c_page + 1;
                        menDianListPost.page = page;
                        shopLoading = true;
                        menDianListPost.execute();
                    }
                }
            }
        });


    }

    @OnClick({R.id.selct_tv_1, R.id.selct_tv_2, R.id.fl})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.selct_tv_1:
                // The address dialog is built once and reused on later taps, keeping its callback.
                if (dialog == null) {
                    dialog = new AdrressDialog(context, null, new AdrressDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a) {
                            tv1.setText(p.name + "  " + c.name + "  " + a.name);
                            provice = p.name;
                            city = c.name;
                            area = a.name;
                            page_s = 1;
                            GetPoint();
                        }

                        @Override
                        public void getAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a, ExpressAddressItem i) {

                        }
                    });
                }
                dialog.show();
                break;
            case R.id.selct_tv_2:
                // Opens the store overlay; tapping fl itself hides it again.
                fl.setVisibility(View.VISIBLE);
                break;
            case R.id.fl:
                fl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies the current point page and all four filters into the request, then sends it; this
     * also ends the reset state.
     */
    private void GetPoint() {
        Log.e("---a", "get point");
        reset = false;
        pointListPost.page = page_s;
        pointListPost.province = provice;
        pointListPost.city = city;
        pointListPost.area = area;
        pointListPost.flagship_id = shopid;
        pointListPost.execute(this, true);
    }

    private class Adapter extends BaseQuickAdapter<PointListPost.Info.Data.Ponit, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_country_point);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Applies screen scaling to the row before the normal binding fills it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PointListPost.Info.Data.Ponit item) {
            // The address shown is city, area and street joined with no separators.
            helper.setText(R.id.name_tv, item.title)
                    .setText(R.id.addr_tv, item.city + item.area + item.address)
                    .setText(R.id.tel_tv, item.phone)
                    .setText(R.id.time_tv, item.service_time);
            helper.getView(R.id.tel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the phone number opens the dialer with that number filled in,
                    // without placing the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

    private class Adapter1 extends BaseQuickAdapter<MenDianListPost.MenDianBean.Data.Shop, BaseViewHolder> {

        public Adapter1() {
            super(R.layout.item_yuyue_1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MenDianListPost.MenDianBean.Data.Shop item) {
            helper.setText(R.id.name_tv, item.title + "(" + item.city + item.address + ")");
            // The check icon's selected state mirrors the item's check flag each time the row is
            // bound.
            if (item.check) {
                helper.getView(R.id.cb_iv).setSelected(true);
            } else {
                helper.getView(R.id.cb_iv).setSelected(false);
            }
            ((ImageView) helper.getView(R.id.cb_iv)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: every store is unchecked, then only this one is checked. The
                    // overlay closes and its flagship_id becomes the store filter for a fresh
                    // point page 1.
                    for (int i = 0; i < shops.size(); i++) {
                        shops.get(i).check = false;
                    }
                    item.check = true;
                    notifyDataSetChanged();
                    tv2.setText(item.title + "(" + item.city + item.address + ")");
                    fl.setVisibility(View.GONE);
                    shopid = item.flagship_id + "";
                    page_s = 1;
                    GetPoint();
                }

            });
        }
    }
}
