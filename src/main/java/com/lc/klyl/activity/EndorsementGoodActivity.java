package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.R;

/**
 * 代言商品
 */
public class EndorsementGoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("代言商品");
    }
}
