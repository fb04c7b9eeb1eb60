/*
 * Binds the three views SetPayPswNextActivity uses (a text view, the pay-password edit box and the
 * keyboard) onto its fields by id. The lookup runs in the window's decor view or in a given root
 * view. unbind clears those fields again. A required lookup that finds no view, or a view of the
 * wrong type, fails while binding.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.klyl.R;
import com.lc.klyl.view.Keyboard;
import com.lc.klyl.view.PayEditText;

public class SetPayPswNextActivity_ViewBinding implements Unbinder {
  private SetPayPswNextActivity target;

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswNextActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.payEditText = null;
    target.keyboard = null;
  }
}
