/*
 * Binds MemberExclusiveActivity's text view and row container from its layout when
 * ButterKnife.bind(this) runs, and clears them again on unbind. It registers no click listeners.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class MemberExclusiveActivity_ViewBinding implements Unbinder {
    private MemberExclusiveActivity target;

    @UiThread
    public MemberExclusiveActivity_ViewBinding(MemberExclusiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberExclusiveActivity_ViewBinding(MemberExclusiveActivity target, View source) {
        this.target = target;

        target.mMemberExclusiveTv = Utils.findRequiredViewAsType(source, R.id.member_exclusive_tv, "field 'mMemberExclusiveTv'", TextView.class);
        target.mMemberExclusiveList = Utils.findRequiredViewAsType(source, R.id.member_exclusive_list, "field 'mMemberExclusiveList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberExclusiveActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberExclusiveTv = null;
        target.mMemberExclusiveList = null;
    }
}
