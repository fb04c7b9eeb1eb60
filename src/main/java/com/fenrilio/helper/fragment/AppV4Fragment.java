/*
 * Base fragment that inflates the subclass's layoutId without attaching it, then binds ButterKnife
 * views to the fragment before returning the view.
 */
package com.fenrilio.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 页面基类: 放入 layoutId() 的布局并绑定控件
 */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        // Binding here makes the annotated fields usable from onViewCreated onward.
        ButterKnife.bind(this, view);
        return view;
    }
}
