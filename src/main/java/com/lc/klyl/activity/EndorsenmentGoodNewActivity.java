package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 指定商品代言
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("指定商品代言");
    }
}
