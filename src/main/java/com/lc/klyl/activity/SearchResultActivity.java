package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商品搜索结果: 关键字, 综合/销量/价格 排序, 右侧筛选, 购物车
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
        String condition = "全部商品";
        if (getIntent().getBooleanExtra("home_new", false) || getIntent().getBooleanExtra("fromNew", false)) {
            condition = "新品";
        } else if (getIntent().getBooleanExtra("home_hot", false)) {
            condition = "热卖";
        } else if (getIntent().getBooleanExtra("fromComment", false)) {
            condition = "好评";
        } else if (classifyId != null && !classifyId.equals("")) {
            condition = "分类: " + classifyId;
        }
        ((TextView) findViewById(R.id.search_resault_condition)).setText(condition);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(rightView);
                break;
            case R.id.search_resault_right_reset:
            case R.id.search_resault_right_confirm:
                drawerLayout.closeDrawer(rightView);
                break;
        }
    }
}
