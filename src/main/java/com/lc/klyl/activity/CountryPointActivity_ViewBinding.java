/*
 * Binds the views of a CountryPointActivity to its fields and routes clicks on three of them to
 * the activity's OnClick method. The constructor looks each view up by id under a root view, casts
 * it to the field's type and, for clickable views, attaches a debouncing listener while keeping
 * the view in a private field. unbind later nulls every bound field on the activity and detaches
 * those listeners, so it must follow a completed binding and may run only once.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CountryPointActivity_ViewBinding implements Unbinder {
  private CountryPointActivity target;

  /**
   * Holds the first selector text view after binding so unbind can remove its click listener; the
   * other two view fields below serve the same role for the second selector and the fl layout.
   */
  private View view2131299088;

  private View view2131299089;

  private View view2131297388;

  @UiThread
  public CountryPointActivity_ViewBinding(CountryPointActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryPointActivity_ViewBinding(final CountryPointActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent under the
    // root, so a layout missing any of these views stops binding here.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The lookup and the cast are split so the same view can be both stored in tv1 and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.selct_tv_1, "field 'tv1' and method 'OnClick'");
    target.tv1 = Utils.castView(view, R.id.selct_tv_1, "field 'tv1'", TextView.class);
    view2131299088 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, then hands the view to OnClick so the activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selct_tv_2, "field 'tv2' and method 'OnClick'");
    target.tv2 = Utils.castView(view, R.id.selct_tv_2, "field 'tv2'", TextView.class);
    view2131299089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl, "field 'fl' and method 'OnClick'");
    target.fl = Utils.castView(view, R.id.fl, "field 'fl'", LinearLayout.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.czTv = Utils.findRequiredViewAsType(source, R.id.cz, "field 'czTv'", TextView.class);
    // titleBarHigh is bound as a plain View with no cast, so any view type with that id is
    // accepted.
    target.titleBarHigh = Utils.findRequiredView(source, R.id.title_bar_high2, "field 'titleBarHigh'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPointActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ll = null;
    target.rv2 = null;
    target.fl = null;
    target.czTv = null;
    target.titleBarHigh = null;

    // The listeners must be removed before the references are dropped, otherwise the views would
    // keep calling into the activity after unbinding.
    view2131299088.setOnClickListener(null);
    view2131299088 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
