/*
 * Binds five RelativeLayout rows of PersonalInfoActivity by view id into the activity's fields and
 * sends every click on them to the activity's single onClick(View). The constructor looks up each
 * id under a root view, casts it, keeps its own reference and attaches a debouncing listener.
 * unbind reverses this by clearing the activity's fields and each stored view's listener. Binding
 * must happen before unbind, and unbind can run only once.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.klyl.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * These are the binding's own references to the bound views, kept so unbind can detach their
   * listeners after the activity's fields are nulled.
   */
  private View view_personal_rl_iv;

  private View view_personal_rl_hym;

  private View view_personal_rl_nickname;

  private View view_personal_rl_hyma;

  private View view_personal_rl_sex;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is missing from the layout;
    // castView likewise fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    view_personal_rl_iv = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap is handled once. All five rows call the same onClick, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    view_personal_rl_hym = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    view_personal_rl_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    view_personal_rl_hyma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    view_personal_rl_sex = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // handlers.
    view_personal_rl_iv.setOnClickListener(null);
    view_personal_rl_iv = null;
    view_personal_rl_hym.setOnClickListener(null);
    view_personal_rl_hym = null;
    view_personal_rl_nickname.setOnClickListener(null);
    view_personal_rl_nickname = null;
    view_personal_rl_hyma.setOnClickListener(null);
    view_personal_rl_hyma = null;
    view_personal_rl_sex.setOnClickListener(null);
    view_personal_rl_sex = null;
  }
}
