/*
 * Connects the views of a fragment layout to fields of HomeFragmentSingleCommon and forwards
 * clicks on five of them to its onClick method. The constructor resolves each view by id under the
 * source root, assigns it to the target, and hooks a debounced listener onto the clickable ones
 * while remembering those views itself. unbind reverses this once, clearing the fields and
 * listeners, and throws if called again.
 */
package com.lc.klyl.fragment.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  private HomeFragmentSingleCommon target;

  /**
   * These references let unbind remove the listeners after the matching target fields have already
   * been set to null.
   */
  private View gotopClickView;
  private View searchClickView;
  private View sysClickView;
  private View fkmClickView;
  private View addcarClickView;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException with
    // the quoted field description, so binding fails at once rather than leaving a null field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // The view is found as a plain View first because it serves two roles: it is cast into the
    // typed field and it gets the click listener.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    gotopClickView = view;
    // A click that comes before the re-enable post of a previously accepted click has run on the
    // main thread is dropped. Every one of the five listeners forwards the tapped view, so onClick
    // must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only stored and gets no listener, unlike the search view bound next.
    target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    sysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    fkmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    addcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentSingleCommon target = this.target;
    // Setting target to null first means a second unbind fails the check and throws rather than
    // clearing a fragment whose views may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // Removing the listener lets go of the anonymous class that captures the target, so these
    // views stop holding the fragment after unbind.
    gotopClickView.setOnClickListener(null);
    gotopClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    sysClickView.setOnClickListener(null);
    sysClickView = null;
    fkmClickView.setOnClickListener(null);
    fkmClickView = null;
    addcarClickView.setOnClickListener(null);
    addcarClickView = null;
  }
}
