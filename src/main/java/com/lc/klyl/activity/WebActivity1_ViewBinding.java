/*
 * Binds WebActivity1's web view and title text view by id under a root view, using the decor view
 * when only the activity is given. unbind nulls both fields and throws IllegalStateException if
 * the binding was already cleared. No click listeners are set, so there is nothing to detach.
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

public class WebActivity1_ViewBinding implements Unbinder {
  private WebActivity1 target;

  @UiThread
  public WebActivity1_ViewBinding(WebActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity1_ViewBinding(WebActivity1 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.helpcenter_list_webview, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
  }
}
