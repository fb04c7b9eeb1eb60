/*
 * Binds ExpressMileOrderActivity's fields and click handler to views under a root view. The
 * shorder and search views are each found once, cast to their field type, and given a debouncing
 * listener that forwards to target.onClick. The recycler, refresh layout and tab bar are looked up
 * with type checks. unbind clears every field and both listeners, and rejects a second call.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressMileOrderActivity_ViewBinding implements Unbinder {
  private ExpressMileOrderActivity target;

  /**
   * Kept, like the next field, so that unbind can detach its listener.
   */
  private View view2131297333;

  private View view2131297332;

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(ExpressMileOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(final ExpressMileOrderActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the quoted text names both in
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.express_mile_order_shorder, "field 'mShorder' and method 'onClick'");
    // The cast checks that the view found really is a TextView.
    target.mShorder = Utils.castView(view, R.id.express_mile_order_shorder, "field 'mShorder'", TextView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the search icon, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.express_mile_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.express_mile_order_search, "field 'mSearch'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so only typed lookups are needed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.express_mile_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMileOrderActivity target = this.target;
    // A nulled target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Both listeners are removed so that the views no longer call into the activity.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
  }
}
