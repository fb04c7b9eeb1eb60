/*
 * Connects MemberActivity's annotated fields to the views of its layout and wires its two click
 * handlers; ButterKnife.bind(this) in the activity creates it. The constructor looks up each view
 * by id under the given root, and unbind undoes every assignment and removes both listeners. The
 * two clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberActivity_ViewBinding implements Unbinder {
    private MemberActivity target;

    private View viewNextgrade;
    private View viewRlMember;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    @UiThread
    public MemberActivity_ViewBinding(MemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or, for the typed lookups, if the view has another
     * class. The quoted text names the field and method in that error.
     */
    @UiThread
    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        target.mMemberMyavatar = Utils.findRequiredViewAsType(source, R.id.member_myavatar, "field 'mMemberMyavatar'", RoundedImageView.class);
        target.mMemberMy = Utils.findRequiredViewAsType(source, R.id.member_mymember, "field 'mMemberMy'", TextView.class);
        // member_nextgrade is both a bound field and a click target, so it is looked up once as a
        // plain view, cast for the field, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.member_nextgrade, "field 'mMemberNextgrade' and method 'onClick'");
        target.mMemberNextgrade = Utils.castView(view, R.id.member_nextgrade, "field 'mMemberNextgrade'", TextView.class);
        viewNextgrade = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
        // earlier one. It then forwards to onClick, which tells the two targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMemberRefreshLayout = Utils.findRequiredViewAsType(source, R.id.member_refreshLayout, "field 'mMemberRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.member_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.mylevel_tv = Utils.findRequiredViewAsType(source, R.id.member_mylevel_tv, "field 'mylevel_tv'", TextView.class);
        target.nextlevel_iv = Utils.findRequiredViewAsType(source, R.id.member_nextlevel_iv, "field 'nextlevel_iv'", TextView.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onClick'");
        target.rl_member = Utils.castView(view, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
        viewRlMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberActivity target = this.target;
        // A second call fails, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mMemberMyavatar = null;
        target.mMemberMy = null;
        target.mMemberNextgrade = null;
        target.mMemberRefreshLayout = null;
        target.recyclerview = null;
        target.mylevel_tv = null;
        target.nextlevel_iv = null;
        target.view_line = null;
        target.rl = null;
        target.rl_member = null;

        // Removing the listeners takes the anonymous listeners, which hold the activity, off the
        // views.
        viewNextgrade.setOnClickListener(null);
        viewNextgrade = null;
        viewRlMember.setOnClickListener(null);
        viewRlMember = null;
    }
}
