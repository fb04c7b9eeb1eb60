/*
 * Binds LotteryCouponDialog's fields and click handler to the views in its layout, and reverses
 * that in unbind. Two views are display-only and get typed lookups. Each of the three clickable
 * views gets a listener that forwards to target.onClick. Those views are also kept in private
 * fields so their listeners can be removed later.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means unbinding already happened.
   */
  private LotteryCouponDialog target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View view2131298185;

  private View view2131298186;

  private View view2131298187;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Looks up views under the dialog window's decor view, which must already hold the content set
    // in the dialog constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when an id is missing or points to another
    // view type.
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm id is bound into the field named mLetteryGoodConfirm. Binding goes by id, so the
    // field name does not matter.
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    view2131298186 = view;
    // Debounced: further clicks are ignored until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    view2131298187 = view;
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
    LotteryCouponDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views.
    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodDismiss = null;

    // The listeners are detached as well, so no click can reach the dialog after its fields are
    // cleared.
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
  }
}
