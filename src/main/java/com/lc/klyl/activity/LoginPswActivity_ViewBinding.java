/*
 * Looks up the two password-menu rows of LoginPswActivity, stores them in its fields and makes
 * both forward clicks to its onClick, which dispatches on view id. The one-argument constructor
 * searches the window's decor view, and the two-argument form searches the given source. unbind
 * clears the fields and detaches both listeners, and it throws if called a second time.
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

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View view7f0a039c;

  private View view7f0a03a1;

  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if change_psw is absent or, through castView, if it is not a RelativeLayout; the
    // description string becomes part of the error message.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    view7f0a039c = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    view7f0a03a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPswActivity target = this.target;
    // Guards against a double unbind. target is set to null on the next line, so any later call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    view7f0a039c.setOnClickListener(null);
    view7f0a039c = null;
    view7f0a03a1.setOnClickListener(null);
    view7f0a03a1 = null;
  }
}
