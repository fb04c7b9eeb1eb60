package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 砍价商品: 首页菜单进入, 带 status (boolean)
 */
public class CutPriceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("砍价");
        ((TextView) findViewById(R.id.cut_price_status)).setText("status: " + getIntent().getBooleanExtra("status", false));
    }
}
