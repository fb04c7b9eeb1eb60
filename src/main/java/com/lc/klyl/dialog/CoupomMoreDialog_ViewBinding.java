/*
 * Connects CoupomMoreDialog to its layout. Three rows are stored in dialog fields and get click
 * listeners, the delete control gets only a listener, and the badge text view is only assigned.
 * Every listener forwards to the dialog's onClick, and the clicked views are kept here so unbind
 * can detach them after nulling the dialog's fields.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
  private CoupomMoreDialog target;

  private View view2131296974;
  private View view2131296973;
  private View view2131296976;
  /**
   * Holds the delete control, which has no field on the dialog; without it, unbind could not
   * remove that control's listener.
   */
  private View viewDelete;

  @UiThread
  public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
    // Searches from the window's decor view, so the content view must already be set, as the
    // dialog's constructor does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
    target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
    target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
    target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click, yet a missing id still throws because the lookup is required.
    view = Utils.findRequiredView(source, R.id.coupon_more_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupomMoreDialog target = this.target;
    // A repeated unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoreMessage = null;
    target.mCouponMoreHome = null;
    target.mCouponMoreUsedes = null;
    target.messagenumber = null;

    // Listeners are removed so these views stop calling into a dialog whose bindings are gone.
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
