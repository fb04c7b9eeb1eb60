/*
 * Base activity that registers itself in ActivityStack for its lifetime. setContentViewAsy wraps a
 * layout in an AsyViewLayout and then calls the onAsyLayoutInit hook with the state saved in
 * onCreate.
 */
package com.fenrilio.helper.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 界面基类: 记入 ActivityStack; setContentViewAsy 放入布局后调用 onAsyLayoutInit
 */
public class AppV4Activity extends FragmentActivity {

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so setContentViewAsy can pass it to onAsyLayoutInit later; it is null on a fresh
        // start.
        this.savedInstanceState = savedInstanceState;
        ActivityStack.add(this);
    }

    public void setContentViewAsy(int layoutId) {
        AsyViewLayout layout = new AsyViewLayout(this);
        LayoutInflater.from(this).inflate(layoutId, layout);
        setContentView(layout);
        // Runs only after setContentView, so an override can already find views of the inflated
        // layout.
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }
}
