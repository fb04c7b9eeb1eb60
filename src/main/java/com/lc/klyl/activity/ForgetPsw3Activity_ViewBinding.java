/*
 * Binds ForgetPsw3Activity's password field, visibility toggle and complete button. Clicks on the
 * complete button are forwarded to the activity's onClick through a debouncing listener. unbind
 * nulls the fields and removes that listener, and it must be called only once.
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
import com.lc.klyl.view.MyPassWord;
import com.lc.klyl.view.VisibleView;

public class ForgetPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPsw3Activity target;

  /**
   * Keeps the complete-button view so that its listener can be removed in unbind.
   */
  private View view7f080101;

  @UiThread
  public ForgetPsw3Activity_ViewBinding(ForgetPsw3Activity target) {
    // By default, views are searched in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsw3Activity_ViewBinding(final ForgetPsw3Activity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the view is absent or is not a MyPassWord.
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forget3_ed_ma, "field 'mForget3EdMa'", MyPassWord.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forget3_visible, "field 'mForget3Visible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.forget3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forget3_complete, "field 'mForget3Complete'", LinearLayout.class);
    view7f080101 = view;
    // Rapid repeat taps are dropped before they reach onClick.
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
    ForgetPsw3Activity target = this.target;
    // unbind is single-use: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    view7f080101.setOnClickListener(null);
    view7f080101 = null;
  }
}
