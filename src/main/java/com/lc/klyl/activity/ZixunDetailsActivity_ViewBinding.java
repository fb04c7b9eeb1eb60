/*
 * Binds the news detail screen's title TextView, time TextView and WebView into
 * ZixunDetailsActivity's fields by id, and sets them back to null on unbind. With the one-argument
 * constructor the lookup starts from the window's decor view, so the content view must be set
 * first.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ZixunDetailsActivity_ViewBinding implements Unbinder {
  private ZixunDetailsActivity target;

  @UiThread
  public ZixunDetailsActivity_ViewBinding(ZixunDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunDetailsActivity_ViewBinding(ZixunDetailsActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunDetailsActivity target = this.target;
    // unbind works once only: target is cleared just below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.web = null;
  }
}
