/*
 * Runs a shop's front page. On async layout init it binds views and copies the store id from the
 * "integral_order_id" extra into the shop-home and goods-list requests. It loads the cart count
 * through the guest or logged-in request, depending on whether a token exists, then loads the shop
 * home. The shop-home callback stores shop, fills the header and collect state, and re-selects the
 * home or dynamic tab. selectTab then either rebuilds details_layout from shop or requests goods
 * into the shared SearchGoodView list. Tab switches, sorting and pull-to-refresh reset the goods
 * page to 1 and send what 0 to replace the list, while load-more sends what 1 to append. Adding a
 * listed item to the cart first fetches its details, then opens a spec dialog whose confirmation
 * raises the local cart badge.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.conn.CollectShopPost;
import com.lc.klyl.conn.DynamicDetailsPost;
import com.lc.klyl.conn.GoodDetailsPost;
import com.lc.klyl.conn.LoginCarNumberPost;
import com.lc.klyl.conn.NoLoginCarNumberPost;
import com.lc.klyl.conn.ShopGoodListPost;
import com.lc.klyl.conn.ShopHomePost;
import com.lc.klyl.deleadapter.SearchGoodView;
import com.lc.klyl.dialog.DynamicGoodsDialog;
import com.lc.klyl.dialog.GoodAttributeDialog;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.entity.ShopDynamicDetail;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.JudgeNestedScrollView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 店铺首页: 店铺信息和收藏; 标签 首页 (相册, 热销商品), 全部商品和新品 (排序, 加入购物车), 动态 (点开看文章里的商品);
 * 底部 店铺详情 (资质) 和联系客服. 启动时传入 integral_order_id (店铺 id)
 */
public class NewShopActivity extends BaseActivity {
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.new_shop_tab)
    LinearLayout tab;
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.new_shop_all_good)
    View allGood;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newview_screen_zw)
    View zw;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * Latest shop-home response; it is null until that arrives, which is why collect, the detail
     * and contact buttons, and selectTab's page branch check it.
     */
    private ShopHomePost.Info shop;
    /**
     * Adapter for the goods list; its list is filled and cleared in place by the goods callback.
     */
    private SearchGoodView goodView;
    /**
     * Paging info of the last goods page, read by load-more to decide whether another page exists.
     */
    private GoodListInfo currentInfo;
    /**
     * Local cart badge count, set from the cart-number response and increased by adds from the
     * spec dialog.
     */
    private int carCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String storeId = getIntent().getStringExtra("integral_order_id");
        // Both requests get the same store id here, so every later shop or goods request targets
        // this store.
        shopHomePost.store_id = storeId;
        shopGoodListPost.store_id = storeId;
        initRecyclerview(mNewshopAllgoodTwoGood);
        // The add-cart callback does not add directly; it requests the item's details and the spec
        // dialog performs the add.
        goodView = new SearchGoodView(this, new ArrayList<GoodItem>(), new SearchGoodView.OnAddCar() {
            @Override
            public void addCar(GoodItem item) {
                goodDetailsPost.goods_id = item.id;
                goodDetailsPost.execute(context, true);
            }
        });
        setList(goodView);
        mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads only the shop home; its callback re-selects the tab, which
                // rebuilds the page shown under this layout.
                shopHomePost.execute(context, false);
            }
        });
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shopGoodListPost.page = 1;
                shopGoodListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25, per_page 10 and current_page 2, 25 > 20 so page 3 is
                // requested; at page 3, 25 <= 30 ends loading. A null currentInfo also just stops
                // the spinner.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayoutNew.finishLoadMore();
                } else {
                    shopGoodListPost.page = currentInfo.current_page + 1;
                    shopGoodListPost.execute(context, false, 1);
                }
            }
        });
        // An empty token uses the guest cart count; otherwise the token is attached before the
        // logged-in count request.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
            loginCarNumberPost.execute(false);
        }
        shopHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
        shopHomePost.execute(context, true);
    }

    /** 选中标签; 首页和动态放在 details_layout 里, 全部商品和新品用商品列表 */
    private void selectTab(RelativeLayout tab) {
        // Each tab holds its label as child 0; only the chosen tab is selected and given the theme
        // color, and the others turn black.
        for (RelativeLayout one : new RelativeLayout[]{home, all, news, dynamic}) {
            TextView text = (TextView) one.getChildAt(0);
            one.setSelected(one == tab);
            if (one == tab) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        // The all and new tabs show the goods list and cart button; home and dynamic show the
        // refreshable details page instead.
        boolean goods = tab == all || tab == news;
        allGood.setVisibility(goods ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(goods ? View.GONE : View.VISIBLE);
        addcar.setVisibility(goods ? View.VISIBLE : View.GONE);
        if (goods) {
            // Only the type changes here; the current order and sort stay in force, so a new tab
            // keeps the chosen sort.
            shopGoodListPost.type = tab == news ? "new" : null;
            shopGoodListPost.page = 1;
            shopGoodListPost.execute(context, true, 0);
        } else if (shop != null) {
            // Clearing first stops repeated selection or refresh from stacking pages.
            details_layout.removeAllViews();
            if (tab == home) {
                showHome();
            } else {
                showDynamic();
            }
        }
    }

    /** 首页: 店铺相册 (点开看大图) 和热销商品 */
    private void showHome() {
        View page = LayoutInflater.from(this).inflate(R.layout.new_shop_home, details_layout, false);
        LinearLayout images = page.findViewById(R.id.new_shop_home_images);
        // One image view per album entry; the index is copied into a final local so each click
        // opens the gallery at its own picture.
        for (int i = 0; i < shop.images.size(); i++) {
            ImageView image = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_new_shop_image, images, false);
            image.setContentDescription("店铺相册" + (i + 1));
            GlideLoader.getInstance().get(this, shop.images.get(i), image);
            final int position = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole album list plus the tapped index go to the gallery.
                    startActivity(new Intent(context, GalleryActivity.class)
                            .putExtra("images", (Serializable) shop.images).putExtra("position", position));
                }
            });
            images.addView(image);
        }
        LinearLayout goods = page.findViewById(R.id.new_shop_home_goods);
        // Each hot item becomes one row reading title then price, and tapping it opens the goods
        // detail page by id.
        for (final GoodItem item : shop.hotGoods) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_new_shop_row, goods, false);
            row.setText(item.title + "  ¥" + item.shop_price);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.id);
                }
            });
            goods.addView(row);
        }
        details_layout.addView(page);
    }

    /** 动态: 点一篇看文章里提到的商品 */
    private void showDynamic() {
        // The dynamic page is a vertical layout built in code, one row per article with its title
        // and time.
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final ShopHomePost.Article article : shop.articles) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_new_shop_row, list, false);
            row.setText(article.title + "  " + article.create_time);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store and article ids are set just before the request; the goods dialog
                    // opens from its callback.
                    dynamicDetailsPost.store_id = shop.store_id;
                    dynamicDetailsPost.article_id = article.article_id;
                    dynamicDetailsPost.execute(context, true);
                }
            });
            list.addView(row);
        }
        details_layout.addView(list);
    }

    private void collect() {
        // Does nothing until the shop data has loaded, since the request needs store_id and the
        // current state.
        if (shop == null) {
            return;
        }
        // The request runs inside the login callback, using the token that callback provides.
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                collectShopPost.refreshToken(token);
                collectShopPost.store_id = shop.store_id;
                // Asks for the opposite of the current state: "1" (collected) sends "0", and any
                // other value sends "1".
                collectShopPost.status = "1".equals(shop.collect_state) ? "0" : "1";
                collectShopPost.execute(context, true);
            }
        }, 200);
    }

    private void showCollect() {
        // For example, state "1" with 12 collectors shows the collected prefix followed by the
        // count of 12; other states show the count alone.
        boolean collected = "1".equals(shop.collect_state);
        mShopTitleCollection.setSelected(collected);
        collectionnumber.setText((collected ? "已收藏 " : "") + shop.collect_number + "人收藏");
    }

    public void onClick(View v) {
        // Dispatches by view id; the four tab ids share one branch that passes the tapped tab to
        // selectTab.
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_details_tab_home:
            case R.id.newshop_details_tab_all:
            case R.id.newshop_details_tab_news:
            case R.id.newshop_details_tab_dynamic:
                selectTab((RelativeLayout) v);
                break;
            case R.id.newshop_allgood_multiple:
                sort(mNewshopAllgoodMultiple, null, null);
                break;
            case R.id.newshop_allgood_volume:
                sort(mNewshopAllgoodVolume, "1", "desc");
                break;
            // If the current order is price ("2") ascending the next tap sorts descending; any
            // other state, including the first tap, sorts ascending.
            case R.id.newshop_allgood_layout:
                // 再点一次价格换升降序
                sort((TextView) mNewshopAllgoodLayout.getChildAt(0), "2",
                        "2".equals(shopGoodListPost.order) && "asc".equals(shopGoodListPost.sort) ? "desc" : "asc");
                break;
            case R.id.newshop_detail_shop_details:
                if (shop != null) {
                    startActivity(new Intent(this, ZhIdentificationActivity.class)
                            .putExtra("business_file", shop.business_file).putExtra("licence_file", shop.licence_file));
                }
                break;
            case R.id.newshop_detail_shop_kefu:
                // A missing shop or empty phone shows a toast; otherwise the dialer opens with the
                // number filled in, without placing the call.
                if (shop == null || TextUtils.isEmpty(shop.phone)) {
                    ToastUtils.showShort("该店铺未设置联系电话");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.phone)));
                }
                break;
            case R.id.newshop_detail_addcar:
                // MainItem(2) selects the cart tab on the main screen.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.newshop_detail_gotop:
                // Scrolls the goods list back to its first item.
                mNewshopAllgoodTwoGood.scrollToPosition(0);
                break;
        }
    }

    private void sort(TextView selected, String order, String sort) {
        // Exactly one of the three sort labels ends up selected and themed; the rest turn black.
        for (TextView text : new TextView[]{mNewshopAllgoodMultiple, mNewshopAllgoodVolume, (TextView) mNewshopAllgoodLayout.getChildAt(0)}) {
            text.setSelected(text == selected);
            if (text == selected) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setText("2".equals(order) ? ("asc".equals(sort) ? "价格↑" : "价格↓") : "价格");
        // The default sort sends null order and sort; sales uses "1" with "desc", and price uses
        // "2" with the direction chosen by the caller.
        shopGoodListPost.order = order;
        shopGoodListPost.sort = sort;
        // A new sort always starts again from page 1 and replaces the list (what 0).
        shopGoodListPost.page = 1;
        shopGoodListPost.execute(context, true, 0);
    }

    private ShopHomePost shopHomePost = new ShopHomePost(new AsyCallBack<ShopHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ShopHomePost.Info info) throws Exception {
            // shop is stored before showCollect and selectTab, both of which read it.
            shop = info;
            GlideLoader.getInstance().get(context, info.file, mShopTitleImage);
            GlideLoader.getInstance().get(context, info.logo, mShopTitleLogo);
            mShopTitleShopname.setText(info.store_name);
            mShopTitleShoptype.setText(info.store_type);
            showCollect();
            // A refresh keeps the dynamic tab if it was showing; in every other case the home tab
            // is selected.
            selectTab(dynamic.isSelected() ? dynamic : home);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs whether the request succeeded or failed, so the pull-to-refresh spinner always
            // stops.
            smartRefreshLayout.finishRefresh();
        }
    });

    private ShopGoodListPost shopGoodListPost = new ShopGoodListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            currentInfo = info;
            // what 0 (tab change, sort, refresh) clears the list first; what 1 (load more)
            // appends.
            if (what == 0) {
                goodView.list.clear();
            }
            goodView.list.addAll(info.singlelist);
            goodView.notifyDataSetChanged();
            // The empty placeholder follows the combined list, not the size of the last page.
            ll_empty.setVisibility(goodView.list.isEmpty() ? View.VISIBLE : View.GONE);
            // Uses the same rule as onLoadMore, so the footer is disabled once total <=
            // current_page * per_page.
            smartRefreshLayoutNew.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayoutNew.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
        }
    });

    private CollectShopPost collectShopPost = new CollectShopPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            // The local state is flipped instead of reloading the shop; for example, state "0"
            // with count 5 becomes "1" with 6.
            boolean collected = !"1".equals(shop.collect_state);
            shop.collect_state = collected ? "1" : "0";
            shop.collect_number += collected ? 1 : -1;
            showCollect();
            ToastUtils.showShort(collected ? "收藏成功" : "已取消收藏");
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private DynamicDetailsPost dynamicDetailsPost = new DynamicDetailsPost(new AsyCallBack<ShopDynamicDetail>() {
        @Override
        public void onSuccess(String toast, int what, ShopDynamicDetail detail) throws Exception {
            // The goods dialog opens only for code 0 with a non-null result; otherwise the server
            // message is shown.
            if (detail.code == 0 && detail.result != null) {
                new DynamicGoodsDialog(NewShopActivity.this, detail.result.goods).show();
            } else {
                ToastUtils.showShort(detail.message);
            }
        }
    });

    /** 列表里加入购物车: 先取商品的规格再选 */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodDetailsPost.Info info) throws Exception {
            // The dialog is opened with the list type; only its add-to-cart path affects this
            // screen.
            new GoodAttributeDialog(context, info, GoodAttributeDialog.TYPE_LIST) {
                @Override
                public void onAddCar(int number) {
                    // The badge grows by the chosen quantity without asking the server for a new
                    // count.
                    carCount += number;
                    MoneyUtils.setmessage(carNumber, carCount);
                }

                @Override
                public void onBuy(int type) {
                }
            }.show();
        }
    });

    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            // The server count replaces any local count.
            carCount = info.number;
            MoneyUtils.setmessage(carNumber, carCount);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            // Same handling as the guest count: the returned number replaces carCount and updates
            // the badge.
            carCount = info.number;
            MoneyUtils.setmessage(carNumber, carCount);
        }
    });
}
