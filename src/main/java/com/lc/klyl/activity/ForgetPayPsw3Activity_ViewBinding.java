/*
 * Binds ForgetPayPsw3Activity's password input, visibility toggle and complete button to its
 * fields. Only the complete button gets a click listener, and it forwards to the activity's
 * onClick. unbind clears the fields and that listener, and it may run only once.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.VisibleView;
import com.fenrilio.helper.view.AppPassword;

public class ForgetPayPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw3Activity target;

  /**
   * Keeps the complete-button view so that unbind can remove the listener set on it.
   */
  private View view7f080125;

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(ForgetPayPsw3Activity target) {
    // Searches the activity's decor view, which covers the full window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(final ForgetPayPsw3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately with the quoted field name if the id is absent or
    // the view has another type.
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpay3_ed_ma, "field 'mForget3EdMa'", AppPassword.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forgetpay3_visible, "field 'mForget3Visible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.forgetpay3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forgetpay3_complete, "field 'mForget3Complete'", LinearLayout.class);
    view7f080125 = view;
    // Repeat clicks are filtered by the debouncing listener before onClick sees them.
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
    ForgetPayPsw3Activity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    // The listener is detached so the view no longer holds a reference back to the activity.
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
  }
}
