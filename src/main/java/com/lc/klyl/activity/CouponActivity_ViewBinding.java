/*
 * Binds the views of a CouponActivity to its fields and routes taps on its get-coupon and exchange
 * buttons to the activity's onClick. The constructor resolves each id under a root view and casts
 * it to the field type, and keeps the two clickable views so their debouncing listeners can be
 * detached later. unbind nulls every bound field and removes those listeners, and a second call
 * fails.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.AllBarBottomView;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the get-coupon button after binding so unbind can clear its listener; the next field
   * does the same for the exchange button.
   */
  private View view2131296964;

  private View view2131296962;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The decor view is the search root, so the activity's content must already be in place;
    // CouponActivity binds from onAsyLayoutInit after the layout has been applied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
    // The view is looked up once and both cast into the field and given a click listener, which is
    // why the lookup and the cast are two steps.
    view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
    target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
    view2131296964 = view;
    // Repeated taps that arrive while an earlier click is still being handled are dropped, and the
    // rest reach onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
    target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    // Any of these lookups fails with an error naming the field when its id is missing from the
    // layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A cleared target means bindings were already released, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.mCouponGetcoupon = null;
    target.mCouponChangecoupon = null;
    target.mCouponCoupon = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops the buttons from holding the activity through their click
    // handlers once the bindings are cleared.
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
  }
}
