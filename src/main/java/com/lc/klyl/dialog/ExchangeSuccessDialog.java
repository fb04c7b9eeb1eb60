/*
 * Abstract dialog, centred on screen, whose share button calls the subclass's share() and then
 * closes the dialog. The constructor sets the layout before binding the view.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;

public abstract class ExchangeSuccessDialog extends BaseDialog {

  @BindView(R.id.exchange_success_share)
  TextView share;

  public ExchangeSuccessDialog(Context context) {
    super(context);
    setContentView(R.layout.exchange_success);
    ButterKnife.bind(this);
    Window dialogWindow = getWindow();
    dialogWindow.getAttributes();
    // The window is neither resized nor panned when the soft keyboard appears.
    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    // 设置dialog在屏幕中间
    dialogWindow.setGravity(Gravity.CENTER);
  }

  public abstract void share();

  /**
   * Runs share() before dismiss(), so the subclass acts while the dialog is still showing.
   */
  @OnClick(R.id.exchange_success_share)
  public void onClick() {
    share();
    dismiss();
  }
}
