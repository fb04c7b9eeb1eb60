/*
 * Drop-down menu shown at the top of a transparent window, with message, home, usage-instructions
 * and delete entries. On construction it binds the views and starts MessageTypeNumberPost, whose
 * success callback fills the unread badge. Each entry click calls the matching abstract method for
 * the subclass to act on and then closes the menu.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.MessageTypeNumberPost;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {

	@BindView(R.id.coupon_more_message)
	LinearLayout mCouponMoreMessage;
	@BindView(R.id.coupon_more_home)
	LinearLayout mCouponMoreHome;
	@BindView(R.id.coupon_more_usedes)
	LinearLayout mCouponMoreUsedes;

	@BindView(R.id.coupon_more_messagenumber)
	TextView messagenumber;

	public abstract void delete();
	public abstract void message();
	public abstract void goHome();
	public abstract void UseInstructions();

	/**
	 * Field initialisers run before the constructor body, so this request exists when the
	 * constructor calls execute, and its callback writes messagenumber, which is bound by then. On
	 * code 0 the badge gets the sum of the three counts: common "2", activity "1" and express "0"
	 * give 3. A non-numeric count makes parseInt throw out of onSuccess.
	 */
	public MessageTypeNumberPost typeNumberPost=new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
		@Override
		public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
			if (info.code==0){
				MoneyUtils.setmessage(messagenumber,Integer.parseInt(info.common)+Integer.parseInt(info.activity)+Integer.parseInt(info.express));
			}else {
				messagenumber.setText("0");
				messagenumber.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFail(String s, int i) throws Exception {

		}
	});

	public CoupomMoreDialog(Context context) {
		super(context, R.style.Transparent_Dialog);
		setContentView(R.layout.dialog_coupon_more);
		setCanceledOnTouchOutside(true);
		ButterKnife.bind(this);
		typeNumberPost.execute(getContext(), false);
		ChangeUtils.setViewColor(messagenumber);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Places the menu at the top of the screen when the dialog is first created.
		getWindow().setGravity(Gravity.TOP);
	}

	@OnClick({ R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes, R.id.coupon_more_delete })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.coupon_more_message:
			message();
			break;
		case R.id.coupon_more_home:
			goHome();
			break;
		case R.id.coupon_more_usedes:
			UseInstructions();
			break;
		case R.id.coupon_more_delete:
			delete();
			break;
		default:
			break;
		}
		// Every click closes the menu after the subclass callback, including the default branch.
		dismiss();
	}
}
