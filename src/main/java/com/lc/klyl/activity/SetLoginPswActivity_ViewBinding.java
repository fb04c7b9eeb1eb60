/*
 * Binds SetLoginPswActivity's two MyPassWord fields to the views with ids setpsw_newpsw and
 * setpsw_againpsw, searching the decor view when only the activity is given. unbind sets both
 * fields to null and releases the target. A second call throws because the target is already null.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyPassWord;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target, View source) {
    this.target = target;

    target.mSetpswNewpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_newpsw, "field 'mSetpswNewpsw'", MyPassWord.class);
    target.mSetpswAgainpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_againpsw, "field 'mSetpswAgainpsw'", MyPassWord.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpswNewpsw = null;
    target.mSetpswAgainpsw = null;
  }
}
