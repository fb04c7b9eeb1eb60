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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.JudgeNestedScrollView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 店铺首页: 店铺信息, 首页/全部商品/新品/动态 标签, 排序, 底部购物车
 * 启动时传入 integral_order_id (店铺 id)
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mShopTitleShopname.setText("店铺首页");
        mShopTitleShoptype.setText("店铺编号: " + getIntent().getStringExtra("integral_order_id"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
        }
    }
}
