/*
 * Connects ServiceDetailAcitity's six bound view fields (the web view, the texts and the button
 * row) to the views found by id, and later clears them. The single-argument constructor uses the
 * activity's decor view as the search root. unbind nulls every field and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ServiceDetailAcitity_ViewBinding implements Unbinder {
  private ServiceDetailAcitity target;

  @UiThread
  public ServiceDetailAcitity_ViewBinding(ServiceDetailAcitity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailAcitity_ViewBinding(ServiceDetailAcitity target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes this lookup throw with the field named in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAcitity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that touches them must not run
    // after unbinding.
    target.webView = null;
    target.nameTv = null;
    target.stateTv = null;
    target.btnLl = null;
    target.timeTv = null;
    target.addrTv = null;
  }
}
