/*
 * Shows the store-creation layout under its title. Nothing is loaded or submitted here.
 */
package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 创建店铺: 商家入驻的资料
 */
public class CreateStoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("创建店铺");
    }
}
