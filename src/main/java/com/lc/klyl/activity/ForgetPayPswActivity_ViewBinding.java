/*
 * Binds ForgetPayPswActivity's phone input and next button to its fields, and unbind clears them.
 * No click listener is set here, because the activity attaches and removes its own listener
 * depending on the input length.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ForgetPayPswActivity_ViewBinding implements Unbinder {
  private ForgetPayPswActivity target;

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view has the wrong type.
    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    target.mForgetpswNext = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_next, "field 'mForgetpswNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPswActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;
  }
}
