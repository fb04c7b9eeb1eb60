/*
 * The base class for the app's pages. It keeps the activity as context, fills the shared title bar
 * views, and builds a vlayout list in which several DelegateAdapter sections stack in one
 * RecyclerView. initRecyclerview must be called before setList, addList or notifyDate, because
 * those use the DelegateAdapter it creates. setBroad posts a UserInfo event carrying the stored
 * token to the pages that listen on EventBus.
 */
package com.lc.klyl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.activity.AppV4Activity;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面基类: 标题栏 (title_bar 布局) 和 vlayout 列表
 */
public class BaseActivity extends AppV4Activity {

    /**
     * Assigned before super.onCreate, so code reached from the base onCreate already sees it.
     */
    protected Activity context;

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    /** initRecyclerview 建好的列表 adapter */
    protected DelegateAdapter adapter;
    /**
     * There is one pool per activity, shared by every list that initRecyclerview sets up, so view
     * holders of the same type can be reused between those lists.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }

    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.title_name)).setText(name);
    }

    public void setRightName(String name) {
        TextView textView = (TextView) findViewById(R.id.title_right_name);
        textView.setText(name);
        textView.setVisibility(View.VISIBLE);
    }

    public void setRightImage(int resId) {
        ImageView imageView = (ImageView) findViewById(R.id.title_right_image);
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
    }

    /** 标题栏返回 */
    public void onBack(View view) {
        finish();
    }

    /** 标题栏右侧文字 */
    public void onRightClick(View view) {
    }

    /** 标题栏右侧图片 */
    public void onRightItemClick(View view) {
    }

    /** 通知各页面刷新用户数据 (我的, 首页) */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        // The token is read from preferences when the event is posted; a missing token gives an
        // empty string.
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        virtualLayoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setAdapter(delegateAdapter);
        // adapter and delegateAdapter are the same object. A second call replaces both, and later
        // list calls then go to the newest RecyclerView.
        adapter = delegateAdapter;
    }

    /** 清空列表后放入 adapter */
    public void setList(DelegateAdapter.Adapter adapter) {
        // Every section is removed first, so setList starts a new sequence that later addList
        // calls extend.
        delegateAdapter.clear();
        addList(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
        // Each addition notifies the whole list.
        notifyDate();
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }
}
