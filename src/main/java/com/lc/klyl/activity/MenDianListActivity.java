/*
 * Shows shops in a two-tab list inside a pull-to-refresh RecyclerView. Each tab keeps its own page
 * counters and shop list. The flag field says which tab is shown, iniData sends the request for
 * that tab, and the shared callback either replaces the adapter data on page 1 or appends later
 * pages. Tapping a header tab resets that tab's page and reloads it, refresh reloads page 1 of the
 * current tab, and load-more asks for the page after the last one received. Each row can start map
 * navigation or open the dialer.
 */
package com.lc.klyl.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.MenDianListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/*
* 门店列表
* */
public class MenDianListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerview;
    public int type = 0;
    /**
     * Paging state for tab 1: page is the page to request next, while curent_page and last_page
     * come from the latest reply. Because they start at 0 and -1 they differ, so a load-more
     * before any reply asks for page 1.
     */
    public int page = 1;
    public int curent_page = 0;
    public int last_page = -1;
    /**
     * Same paging state for tab 2, updated only while flag is 2.
     */
    public int page_a = 1;
    public int curent_page_a = 0;
    public int last_page_a = -1;
    /**
     * Which tab is shown, 1 or 2. It picks the paging fields, the list and the request parameters,
     * and filters replies.
     */
    public int flag=1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewAsy(R.layout.activity_mendian_list);
    }

    private Adapter adapter;
    /**
     * Rows of tab 1. A page-1 reply replaces this with the reply's own list, and later pages are
     * appended to that list, which the adapter shows.
     */
    private List<MenDianListPost.MenDianBean.Data.Shop>shopList = new ArrayList<>();
    /**
     * Rows of tab 2, handled the same way.
     */
    private List<MenDianListPost.MenDianBean.Data.Shop>shopList_a = new ArrayList<>();
    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        // Binding must come before iniRv, which uses recyclerview and smartRefreshLayout.
        ButterKnife.bind(this);
        setTitleName("门店");

        iniRv();
    }

    /**
     * One request object serves both tabs; iniData rewrites its page and location before each
     * call.
     */
    MenDianListPost menDianListPost = new MenDianListPost(new AsyCallBack<MenDianListPost.MenDianBean>() {

        @Override
        public void onSuccess(String toast, int what, MenDianListPost.MenDianBean bean) throws Exception {
            super.onSuccess(toast, what, bean);
            // A reply whose what does not equal the current flag is dropped, which keeps the other
            // tab's results out of the shown list.
            if (what != flag) {
                return;
            }
            if (flag==1) {
                curent_page = bean.data.current_page;
                last_page = bean.data.last_page;
                // Page 1 replaces the adapter data. Any later page is appended to the same list
                // object given to setNewData, so notifyDataSetChanged is enough; e.g. current_page
                // 3 of last_page 5 appends the third page's shops.
                if (page==1){
                    shopList = bean.data.data;
                    adapter.setNewData(shopList);
                }else{
                    shopList.addAll(bean.data.data);
                    adapter.notifyDataSetChanged();
                }
            }else {
                curent_page_a = bean.data.current_page;
                last_page_a = bean.data.last_page;
                if (page_a==1){
                    shopList_a = bean.data.data;
                    adapter.setNewData(shopList_a);
                }else {
                    shopList_a.addAll(bean.data.data);
                    adapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);

        }
    });
    /**
     * Fills the request from the given tab's paging field and sends it. Tab 1 sends the stored
     * latitude and the stored longitude with every '-' removed; tab 2 sends empty coordinates.
     */
    private void iniData(int tab) {
        if (tab==1){
            menDianListPost.page = page;
            menDianListPost.lat = BaseApplication.BasePreferences.readLat();
            menDianListPost.lng = BaseApplication.BasePreferences.readLng().replace("-", "");
        }else {
            menDianListPost.page = page_a;
            menDianListPost.lat ="";
            menDianListPost.lng ="";
        }

        menDianListPost.execute(tab);
    }

    /**
     * Sets up the list, the empty view, the two-tab header with its click handlers, and the
     * refresh and load-more listeners, then loads page 1 of tab 1.
     */
    private void iniRv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter = new MenDianListActivity.Adapter(this));
        adapter.setEmptyView(R.layout.no_data, recyclerview);

        // The header is inflated without a parent and scaled before being added above the rows.
        View headView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)View.inflate(context, R.layout.header_mendian,null));
        tv1 = (TextView)headView.findViewById(R.id.tv1);
        tv2 = (TextView)headView.findViewById(R.id.tv2);
        line1 = (ImageView)headView.findViewById(R.id.line1_iv);
        line2 = (ImageView)headView.findViewById(R.id.line2_iv);
        // Selecting a tab highlights it, resets its page to 1 and sets flag. setNoMoreData(false)
        // clears a no-more-data footer left by the other tab so load-more works again.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                line2.setVisibility(View.GONE);
                tv2.setTextColor(Color.parseColor("#666666"));
                page = 1;
                flag = 1;
                smartRefreshLayout.setNoMoreData(false);
                iniData(1);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#222222"));
                line1.setVisibility(View.GONE);
                tv1.setTextColor(Color.parseColor("#666666"));
                page_a = 1;
                flag = 2;
                smartRefreshLayout.setNoMoreData(false);
                iniData(2);
            }
        });
        adapter.addHeaderView(headView);

        smartRefreshLayout.autoRefresh();
        // Refresh resets both tabs to page 1 but reloads only the current one; the indicator is
        // closed right away, not when the reply arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            page_a = 1;
            iniData(flag);
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Load-more stops when the last reply's page equals its last page. Otherwise it
               // asks for the next page, e.g. current 2 and last 4 request page 3, and the footer
               // is closed straight after sending.
               if (flag==1){
                   if (curent_page == last_page) {
                       smartRefreshLayout.finishLoadMoreWithNoMoreData();
                   } else {
                       page = curent_page + 1;
                       iniData(flag);
                       smartRefreshLayout.finishLoadMore();
                   }
               }else {
                   if (curent_page_a == last_page_a) {
                       smartRefreshLayout.finishLoadMoreWithNoMoreData();
                   } else {
                       page_a = curent_page_a + 1;
                       iniData(flag);
                       smartRefreshLayout.finishLoadMore();
                   }
               }
            }
        });

        iniData(1);
    }

    private TextView tv1;
    private TextView tv2;
    private ImageView line1;
    private ImageView line2;

    /**
     * Binds one shop per row and wires its navigation and phone buttons; the activity is kept to
     * check which apps are installed.
     */
    private class Adapter extends BaseQuickAdapter<MenDianListPost.MenDianBean.Data.Shop, BaseViewHolder> {
        Activity activity;
        public Adapter(Activity activity) {
            super(R.layout.item_home_single_common_class_item_layout_mendian);
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The row view is scaled before the base class binds data into it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenDianListPost.MenDianBean.Data.Shop item) {
            GlideLoader.getInstance().get(item.file,(ImageView)helper.getView(R.id.iv));

            // The description joins city and address with no separator.
            helper.setText(R.id.tv_title,item.title).setText(R.id.tv_des,item.city+item.address);

            helper.getView(R.id.loc_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调取高德地图
                    if (BaseApplication.isNavigationApk(activity,"com.autonavi.minimap")){
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&did=BGVIS2&dlat="+item.lat+"&dlon="+item.lng+"&dname="+Uri.encode(item.address)+"&dev=0&t=0");
                            mContext.startActivity(intent);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // 未安装高德地图时用网页导航
                        String lng =BaseApplication.BasePreferences.readLng();
                        String lat = BaseApplication.BasePreferences.readLat();
                        String citycode = BaseApplication.BasePreferences.readDistrict();
                        String tolng = item.lng + "";
                        String tolat  = item.lat + "";
                        String address = item.address;

                        String path = "http://uri.amap.com/navigation?" +
                                "from="+lng+","+lat+","+citycode+"&" +
                                "to="+tolng+","+tolat+","+Uri.encode(address)+"&" +
                                "mode=walk&" +
                                "policy=0&" +
                                "src=mypage&" +
                                "coordinate=gaode&"
                                +"callnative=0";
                        mContext.startActivity(new Intent(mContext,WebActivity.class).putExtra("goods_name","").putExtra("file",path));
                    }
                }
            });
            helper.getView(R.id.tel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only fills the number into the dialer, so no call permission is
                    // involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+item.phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

        }
    }

}
