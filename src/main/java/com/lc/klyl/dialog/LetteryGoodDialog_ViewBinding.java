/*
 * Connects LetteryGoodDialog's annotated fields and its onClick handler to the views in the dialog
 * layout. The constructor looks up each view by id under the given root and casts it to the
 * field's type. For the five clickable views, it also installs a listener that forwards to
 * target.onClick. Those clickable views are kept in private fields so that unbind can later detach
 * their listeners. unbind clears every bound field in the dialog and every listener, and it may
 * run only once per binding.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null doubles as the flag that detects a second unbind call.
   */
  private LetteryGoodDialog target;

  /**
   * The clickable views are remembered only so unbind can remove their listeners.
   */
  private View view2131298070;

  private View view2131298062;

  private View view2131298061;

  private View view2131298063;

  private View view2131298064;

  @UiThread
  public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
    // With no root given, views are looked up under the dialog window's decor view, so the content
    // view must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes ButterKnife throw here, with the quoted field
    // name in the message.
    target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
    target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
    // For clickable views the view is fetched once, then cast into the field, stored for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
    target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
    view2131298070 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A quick double tap therefore reaches onClick only once, for example opening the
    // address picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views get only a typed lookup and no listener.
    target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
    target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
    target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
    target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    view2131298064 = view;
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
    LetteryGoodDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding on to the views after unbinding.
    target.mLetteryGoodIv = null;
    target.mLetteryGoodGoodname = null;
    target.mLetteryGoodSzdz = null;
    target.mLetteryGoodNoaddress = null;
    target.mLetteryGoodNamephone = null;
    target.mLetteryGoodChooseadd = null;
    target.mLetteryGoodAddress = null;
    target.mLetteryGoodBack = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodHasaddress = null;
    target.mLetteryGoodDismiss = null;

    // Removing the listeners stops later clicks from reaching a dialog whose view fields are now
    // null.
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
  }
}
