package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 品牌精选: 首页菜单进入
 */
public class BrandSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_brand_selection);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("品牌精选");
    }
}
