/*
 * Shows a paged goods search with sort tabs, a filter drawer and add-to-cart from the list.
 * goodSearchListPost holds the whole query: keyword, category, entry type, sort and filter flags
 * are fields on it. Each user action edits those fields and calls search, which restarts at page
 * 1. Responses with what 0 replace the list and what 1 appends a page, while currentInfo keeps the
 * last page numbers for load-more. The cart badge starts from one of two count requests, chosen by
 * whether a token exists, and grows locally when the attribute dialog adds items.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.GoodDetailsPost;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.conn.LoginCarNumberPost;
import com.lc.klyl.conn.NoLoginCarNumberPost;
import com.lc.klyl.deleadapter.SearchGoodView;
import com.lc.klyl.dialog.GoodAttributeDialog;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品搜索结果: 关键字, 综合/销量/价格 排序, 右侧筛选 (重置, 确定), 列表里加入购物车和购物车角标.
 * 启动时传入 goods_name, goods_classify_id, 或首页入口 home_new, home_hot, fromNew, fromComment
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;

    /** 筛选项, 与 GoodSearchListPost 的筛选条件依次对应 */
    private final List<String> screens = Arrays.asList("包邮商品", "拼团商品", "砍价商品", "限时抢购商品");
    /**
     * Parallel to screens, so index i is the flag for screens[i]. Toggles take effect only on
     * confirm. Closing the drawer without confirming leaves them shown but not applied.
     */
    private final boolean[] checked = new boolean[4];
    private SearchGoodView goodView;
    /**
     * Null until the first response arrives; onLoadMore treats null as no further pages.
     */
    private GoodListInfo currentInfo;
    /**
     * The server count plus anything added through the dialog since then.
     */
    private int carCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String goodsName = getIntent().getStringExtra("goods_name");
        String classifyId = getIntent().getStringExtra("goods_classify_id");
        mTitleKeyword.setText(goodsName == null ? "" : goodsName);
        goodSearchListPost.goods_name = goodsName == null ? "" : goodsName;
        // A blank or missing category is stored as null, so both cases behave the same.
        goodSearchListPost.goods_classify_id = TextUtils.isEmpty(classifyId) ? null : classifyId;
        // Checked in order and the first true flag wins. With none set, type keeps whatever value
        // the request already had.
        if (getIntent().getBooleanExtra("home_new", false) || getIntent().getBooleanExtra("fromNew", false)) {
            goodSearchListPost.type = "new";
        } else if (getIntent().getBooleanExtra("home_hot", false)) {
            goodSearchListPost.type = "hot";
        } else if (getIntent().getBooleanExtra("fromComment", false)) {
            goodSearchListPost.type = "comment";
        }
        initRecyclerview(recyclerView);
        // Adding to the cart first fetches the goods details. The quantity dialog opens from
        // goodDetailsPost's success handler.
        goodView = new SearchGoodView(this, new ArrayList<GoodItem>(), new SearchGoodView.OnAddCar() {
            @Override
            public void addCar(GoodItem item) {
                goodDetailsPost.goods_id = item.id;
                goodDetailsPost.execute(context, true);
            }
        });
        setList(goodView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodSearchListPost.page = 1;
                // what 0 makes the response replace the list.
                goodSearchListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 45, current_page 2, per_page 20 gives 45 > 40, so page 3 is
                // requested with what 1 to append. After page 3, 45 <= 60 just stops the spinner.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The go-top button appears once the list has scrolled further than its own
                // height.
                gotop.setVisibility(recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        findViewById(R.id.search_resault_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read only here, so typing alone does not change the query.
                goodSearchListPost.goods_name = mTitleKeyword.getText().toString().trim();
                search();
            }
        });
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(screenAdapter);
        ChangeUtils.setViewBackground(confirm);
        selectTab(multiple);
        // The token decides which count request runs; the logged-in one is given the token first.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
            loginCarNumberPost.execute(false);
        }
        // Runs last because its success handler uses goodView and smartRefreshLayout, which are
        // set up above.
        search();
    }

    private void search() {
        goodSearchListPost.page = 1;
        goodSearchListPost.execute(context, true, 0);
    }

    /**
     * Assumes the first child of each sort tab is its label TextView. Only the three sort tabs
     * take part; the filter tab is not highlighted.
     */
    private void selectTab(LinearLayout tab) {
        for (LinearLayout one : new LinearLayout[]{multiple, volume, price}) {
            one.setSelected(one == tab);
            TextView text = (TextView) one.getChildAt(0);
            if (one == tab) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Each sort case sets order and sort, resets or updates the price label, and searches again
     * from page 1.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_resault_tab_multiple:
                selectTab(multiple);
                goodSearchListPost.order = null;
                goodSearchListPost.sort = null;
                ((TextView) findViewById(R.id.search_resault_tab_price_text)).setText("价格");
                search();
                break;
            case R.id.search_resault_tab_volume:
                selectTab(volume);
                goodSearchListPost.order = "1";
                goodSearchListPost.sort = "desc";
                ((TextView) findViewById(R.id.search_resault_tab_price_text)).setText("价格");
                search();
                break;
            case R.id.search_resault_tab_price_layout:
                // 再点一次价格换升降序
                selectTab(price);
                // sort is computed before order is overwritten, so it sees the previous state.
                // Trace: the first tap from another tab gives asc (↑), a second tap sees order 2
                // with asc and gives desc (↓), and a third gives asc again.
                goodSearchListPost.sort = "2".equals(goodSearchListPost.order) && "asc".equals(goodSearchListPost.sort) ? "desc" : "asc";
                goodSearchListPost.order = "2";
                ((TextView) findViewById(R.id.search_resault_tab_price_text)).setText("asc".equals(goodSearchListPost.sort) ? "价格↑" : "价格↓");
                search();
                break;
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(rightView, false);
                break;
            case R.id.search_resault_right_reset:
                // Clears only the toggles. The query keeps its old filters until confirm is
                // tapped.
                Arrays.fill(checked, false);
                screenAdapter.notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                // Each flag maps to "1" when checked and null otherwise, in the same order as
                // screens.
                goodSearchListPost.freight_status = checked[0] ? "1" : null;
                goodSearchListPost.is_group = checked[1] ? "1" : null;
                goodSearchListPost.is_bargain = checked[2] ? "1" : null;
                goodSearchListPost.is_limit = checked[3] ? "1" : null;
                drawerLayout.closeDrawer(rightView, false);
                search();
                break;
        }
    }

    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            currentInfo = info;
            // what 0 comes from search and refresh for page 1; what 1 is a load-more page appended
            // to the list.
            if (what == 0) {
                goodView.list.clear();
            }
            goodView.list.addAll(info.singlelist);
            goodView.notifyDataSetChanged();
            // Uses the same rule as onLoadMore, so load-more is switched off once the last page is
            // in.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            // Shows the no-results image and text only when the list is empty. Otherwise an empty
            // AsyList is passed.
            if (goodView.list.isEmpty()) {
                asyList.list.add(R.mipmap.no_search);
                asyList.list.add(R.string.no_search_good);
            }
            AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both refresh and load-more indicators once the request ends.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /** 列表里加入购物车: 先取商品的规格再选 */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodDetailsPost.Info info) throws Exception {
            // The dialog's added quantity is added to the local count without asking the server
            // again. Buying is not handled from this list.
            new GoodAttributeDialog(context, info, GoodAttributeDialog.TYPE_LIST) {
                @Override
                public void onAddCar(int number) {
                    carCount += number;
                    MoneyUtils.setmessage(carNumber, carCount);
                }

                @Override
                public void onBuy(int type) {
                }
            }.show();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            // Replaces the count with the server's number, discarding any local additions.
            carCount = info.number;
            MoneyUtils.setmessage(carNumber, carCount);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            // Same as the logged-out count: the server's number replaces carCount.
            carCount = info.number;
            MoneyUtils.setmessage(carNumber, carCount);
        }
    });

    /** 右侧筛选项, 点一项选中或取消 */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> screenAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_screen, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(screens.get(position));
            text.setSelected(checked[position]);
            if (checked[position]) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_black));
            }
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checked[position] = !checked[position];
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return screens.size();
        }
    };
}
