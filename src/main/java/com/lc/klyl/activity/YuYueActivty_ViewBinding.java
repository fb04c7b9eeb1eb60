/*
 * Binds the booking screen's views for ButterKnife: each required view is looked up in the source
 * view, cast into the screen's field, and the clickable ones get a debouncing listener that
 * forwards to the screen's onClick. References to the clickable views are kept so unbind can
 * detach their listeners; unbind also nulls every bound field and may run only once.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class YuYueActivty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private YuYueActivty target;

  private View flView;
  private View shopTvView;
  private View personTvView;
  private View dateTvView;
  private View timeTvView;
  private View serviceTvView;
  private View submitTvView;

  @UiThread
  public YuYueActivty_ViewBinding(YuYueActivty target) {
    // Without an explicit source view, binding searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueActivty_ViewBinding(final YuYueActivty target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The overlay is both a field and a click target, so it is found, cast separately and its view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.fl, "field 'fl' and method 'onClick'");
    target.fl = Utils.castView(view, R.id.fl, "field 'fl'", LinearLayout.class);
    flView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.tel_ed, "field 'telEd'", EditText.class);
    // Each picker field follows the same pattern: required lookup, cast to TextView, keep the
    // view, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.shop_tv, "field 'shopTv' and method 'onClick'");
    target.shopTv = Utils.castView(view, R.id.shop_tv, "field 'shopTv'", TextView.class);
    shopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_tv, "field 'personTv' and method 'onClick'");
    target.personTv = Utils.castView(view, R.id.person_tv, "field 'personTv'", TextView.class);
    personTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onClick'");
    target.dateTv = Utils.castView(view, R.id.date_tv, "field 'dateTv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onClick'");
    target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The submit button has no field on the screen; only its click is bound, but the view is still
    // kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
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
    YuYueActivty target = this.target;
    // A second unbind throws instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.fl = null;
    target.nameEd = null;
    target.telEd = null;
    target.shopTv = null;
    target.personTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.serviceTv = null;
    target.ll = null;

    // Listeners are removed so the views no longer hold the screen through the forwarding
    // callbacks.
    flView.setOnClickListener(null);
    flView = null;
    shopTvView.setOnClickListener(null);
    shopTvView = null;
    personTvView.setOnClickListener(null);
    personTvView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
