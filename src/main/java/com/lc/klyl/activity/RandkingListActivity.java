package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 排行榜: 首页菜单和口碑爆款进入
 */
public class RandkingListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_randking_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("排行榜");
    }
}
