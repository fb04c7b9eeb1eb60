/*
 * Connects the activity's view fields to views found by id and routes clicks on the delete button
 * to the activity's onClick; unbind reverses all of it.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderDetailsActivity_ViewBinding implements Unbinder {
    private InstructionsOrderDetailsActivity target;

    private View scddView;

    @UiThread
    public InstructionsOrderDetailsActivity_ViewBinding(InstructionsOrderDetailsActivity target) {
        // With no root given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstructionsOrderDetailsActivity_ViewBinding(final InstructionsOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or of the wrong type, and names the
        // field in the message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.instruction_details_scdd, "field 'scdd' and method 'onClick'");
        target.scdd = Utils.castView(view, R.id.instruction_details_scdd, "field 'scdd'", TextView.class);
        // The button is kept so that unbind can remove its listener.
        scddView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a rapid
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InstructionsOrderDetailsActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.scdd = null;

        // Removing the listener drops its reference to the activity.
        scddView.setOnClickListener(null);
        scddView = null;
    }
}
