package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 限时抢购: 首页抢购栏的 更多 进入
 */
public class RushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_rush);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("限时抢购");
    }
}
