/*
 * Bottom sheet listing coupons during order confirmation. The constructor inflates the shared
 * confirm_order_dialog layout, sets its title, and puts a ConfirmOrderCouponAdapter inside a
 * vlayout DelegateAdapter. The adapter reports the current choice through OnChoose into data, and
 * tapping the complete button passes that list to the subclass's onComplete before the sheet
 * closes.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener{

	public TextView complete;
	public RecyclerView recyclerView;
	public abstract void onComplete(List<GoodCouponItem.Coupon> items);
	/**
	 * Stays null until the adapter calls date, so onComplete receives null if the adapter never
	 * reported a choice.
	 */
	public List<GoodCouponItem.Coupon> data;

	public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> items) {
		super(context);
		setContentView(R.layout.confirm_order_dialog);
		getWindow().setGravity(Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
		((TextView)findViewById(R.id.confirm_coupon_title)).setText(context.getResources().getString(R.string.coupun));
		recyclerView = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
		complete = (TextView) findViewById(R.id.confirm_coupon_complete);
		complete.setOnClickListener(this);

		VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
		DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(delegateAdapter);
		delegateAdapter.addAdapter(new ConfirmOrderCouponAdapter(context, items, new ConfirmOrderCouponAdapter.OnChoose() {
			@Override
			public void date(List<GoodCouponItem.Coupon> items) {
				data = items;
			}
		}));
		ChangeUtils.setViewBackground(complete);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.confirm_coupon_complete:
				onComplete(data);
				break;
		}
		// Runs for every click delivered here, not only for the complete button, so the sheet
		// closes after any onClick.
		dismiss();

	}
}
