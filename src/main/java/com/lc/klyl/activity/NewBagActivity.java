/*
 * Shows the new-user gift page. Its go button posts MainItem(0) so the main screen switches to the
 * home tab, then closes this screen.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.klyl.R;
import com.lc.klyl.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 新人礼包: 首页新人弹窗 "领取" (登录后) 打开, 去逛逛回到首页
 */
public class NewBagActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_bag);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("新人礼包");
        findViewById(R.id.new_bag_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish so the home tab is selected by the time this
                // screen goes away.
                EventBus.getDefault().post(new MainItem(0));
                finish();
            }
        });
    }
}
