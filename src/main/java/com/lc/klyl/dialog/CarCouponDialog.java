/*
 * Bottom-anchored dialog that lists a shop's coupons and closes from its button or from a touch
 * outside. The constructor inflates the layout and shows the shop name. It then hangs a single
 * GetCouponAdapter under a DelegateAdapter driven by a VirtualLayoutManager, so the list and
 * adapter are fixed at construction.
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
import com.lc.klyl.deleadapter.GetCouponAdapter;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

public class CarCouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete,shopName;
    
    public CarCouponDialog(Context context,List<GoodCouponItem.Coupon> list,String shopname) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        shopName=(TextView)findViewById(R.id.carcoupon_shopname);
        shopName.setText(shopname);
        recyclerView=(RecyclerView)findViewById(R.id.carcoupon_coupon_rec);
        complete=(TextView)findViewById(R.id.carcoupon_coupon_complete);
        complete.setOnClickListener(this);
        

        // The DelegateAdapter must be built on the same VirtualLayoutManager the RecyclerView
        // uses, since it lays out each child adapter through that manager.
        VirtualLayoutManager layoutManager=new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter=new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        GetCouponAdapter adapter=new GetCouponAdapter(context,list);
        delegateAdapter.addAdapter(adapter);
        ChangeUtils.setViewBackground(complete);
        
    }
    

    @Override
    public void onClick(View v) {
        // Only the complete button registers this listener, so any click arriving here closes the
        // dialog.
        dismiss();
    }
}
