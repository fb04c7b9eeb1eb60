package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.NoScrollViewPager;
import com.lc.klyl.view.indicator.MagicIndicator;

/**
 * 商品详情: 标题栏 (返回, 标签, 购物车, 更多), 内容页, 底部 客服/店铺/收藏 和 购买按钮
 */
public class GoodDeatilsActivity extends BaseActivity {
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;

    public static void StartActivity(Context context, String id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTvTitle.setText("商品详情");
        ((TextView) findViewById(R.id.good_deatils_goods_id)).setText("商品编号: " + getIntent().getStringExtra("goods_id"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
        }
    }
}
