package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 拼团商品: 首页菜单进入, 带 status (boolean)
 */
public class CollageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("拼团");
        ((TextView) findViewById(R.id.collage_status)).setText("status: " + getIntent().getBooleanExtra("status", false));
    }
}
