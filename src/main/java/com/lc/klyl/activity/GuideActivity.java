/*
 * Shows a three-page guide and, when the guide reports its end, records that it has been seen,
 * opens MainActivity and closes itself.
 */
package com.lc.klyl.activity;

import android.os.Bundle;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.view.GuideView;
import com.fenrilio.helper.pager.Guide;

//引导页面
public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // The cast requires the view with this id in activity_guide to be a GuideView; any other
        // type throws ClassCastException here.
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);
        //设置多个layoutId
        guideView.addLayoutId(R.layout.item_guide_one,R.layout.item_guide_two,R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                //跳转关闭此界面
                BaseApplication.BasePreferences.saveIsGuide(true);
                // The flag is saved before navigating, so the guide is marked as seen even if the
                // next screen fails to open.
                startVerifyActivity(MainActivity.class);

                finish();
            }
        });
    }
}
