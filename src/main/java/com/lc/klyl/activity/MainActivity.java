/*
 * Hosts the four bottom tabs. Each view id in tabIds maps by index to a fragment class in
 * fragments. setItem is the single path that recolors the tabs and shows the matching fragment. It
 * is reached from tab clicks, from a MainItem event posted on EventBus (other screens use this to
 * jump to a tab), and once with index 0 after the async layout is ready. The home fragment class
 * is fixed when the instance is built, from the switch info held by BaseApplication. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.fragment.CarFragment;
import com.lc.klyl.fragment.ClassfyFragment;
import com.lc.klyl.fragment.MyFragment;
import com.lc.klyl.fragment.home_multiple_new.HomeFragment;
import com.lc.klyl.fragment.home_multiple_old.NewHomeFragment;
import com.lc.klyl.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.klyl.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.klyl.fragment.home_single_common.HomeFragmentSingleCommon1;
import com.lc.klyl.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面: 底部四个标签, 首页, 产品, 购物车, 我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Positions 0–3 here are the indexes used by setItem and by MainItem.position.
     */
    private final int[] tabIds = {R.id.main_home, R.id.main_classify, R.id.main_car, R.id.main_my};

    /** 各标签的页面, 与 tabIds 一一对应 */
    private final Class<? extends Fragment>[] fragments = new Class[]{home(), ClassfyFragment.class, CarFragment.class, MyFragment.class};

    private NavigationManager navigationManager;

    /** 首页样式由后台开关 show_switch.pattern 选择 */
    private static Class<? extends Fragment> home() {
        // A null swichInfo maps to an empty string, which, like any unlisted pattern such as "1",
        // falls through to HomeFragmentSingleCommon1.
        switch (BaseApplication.swichInfo == null ? "" : BaseApplication.swichInfo.pattern) {
            case "0":
                return HomeFragmentSingleCommon.class;
            case "2":
                return HomeFragment.class;
            case "3":
                return NewHomeFragment.class;
            case "4":
                return HomeClothingFragment.class;
            default:
                return HomeFragmentSingleCommon1.class;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // navigationManager exists only from this point on, and setItem dereferences it, so a tab
        // switch needs the async layout to have finished.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.main_layout);
        navigationManager.addFragment(fragments);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        setItem(0);
    }

    @Override
    public void onClick(View v) {
        // Tab ids are distinct, so at most one index matches even without a break.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                setItem(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem item) {
        // The position is used unchecked as an index into fragments and must be 0–3.
        setItem(item.position);
    }

    private void setItem(int position) {
        // Every tab is visited, so the previously selected tab is reset to gray and unselected.
        for (int i = 0; i < tabIds.length; i++) {
            TextView tab = (TextView) findViewById(tabIds[i]);
            tab.setSelected(i == position);
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
        navigationManager.show(fragments[position]);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no tab event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
