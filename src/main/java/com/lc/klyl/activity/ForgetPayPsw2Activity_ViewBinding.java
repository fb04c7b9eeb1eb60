/*
 * Connects ForgetPayPsw2Activity to its layout: it looks up the phone label, the code input, the
 * get-code control and the next button, and stores each one in the activity's fields. It also
 * routes clicks on the last two to the activity's onClick. The constructor runs once per bind, and
 * unbind reverses every step. Calling unbind a second time is an error.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ForgetPayPsw2Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw2Activity target;

  /**
   * Keeps the get-verification view so that unbind can detach the click listener it was given.
   */
  private View view7f080126;

  /**
   * Keeps the next-button view so that unbind can detach its click listener.
   */
  private View view7f080125;

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(ForgetPayPsw2Activity target) {
    // With only the activity given, views are looked up in its window's decor view, so the whole
    // content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(final ForgetPayPsw2Activity target, View source) {
    this.target = target;

    View view;
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    // The description string names both the field and onClick, so a missing view reports both
    // bindings in ButterKnife's exception message.
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    view7f080126 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's shared
    // onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    view7f080125 = view;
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
    ForgetPayPsw2Activity target = this.target;
    // The target is cleared before the fields are, so a second unbind fails here instead of
    // touching views that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
  }
}
