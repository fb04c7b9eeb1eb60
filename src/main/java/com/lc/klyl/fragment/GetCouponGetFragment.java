/*
 * Lists coupons that can be claimed directly and claims one per tap. The list loads once with type
 * "1" into the adapter. A button tap sends a receive request for that coupon and shows the
 * server's toast, and only a response code of 0 also posts a Refresh event on EventBus.
 */
package com.lc.klyl.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.CouponCenterPost;
import com.lc.klyl.conn.ReceiveCouponPost;
import com.lc.klyl.deleadapter.CouponCenterAdapter;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.Refresh;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 领券中心: 去领取
 */
public class GetCouponGetFragment extends AppV4Fragment {

    private CouponCenterAdapter adapter;

    private CouponCenterPost couponCenterPost = new CouponCenterPost(new AsyCallBack<CouponCenterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterPost.Info info) throws Exception {
            // Clear then add replaces the list, so reloading never stacks duplicate coupons.
            adapter.list.clear();
            adapter.list.addAll(info.data);
            adapter.notifyDataSetChanged();
        }
    });

    private ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(toast);
            // Code 0 is the only case that triggers the Refresh event; other codes just show the
            // toast.
            if (info.code == 0) {
                EventBus.getDefault().post(new Refresh());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_get;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getView().findViewById(R.id.get_coupon_get_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // false is the receive mode; GetCouponChangeFragment builds the same adapter with true.
        adapter = new CouponCenterAdapter(getContext(), false) {
            @Override
            public void onButton(CouponCenterPost.Coupon coupon) {
                // The one request object is reused, so coupon_id and token are set fresh for every
                // tap.
                receiveCouponPost.coupon_id = coupon.coupon_id;
                receiveCouponPost.refreshToken(BaseApplication.BasePreferences.getToken());
                receiveCouponPost.execute(getContext(), true);
            }
        };
        recyclerView.setAdapter(adapter);
        // Type "1" asks the shared coupon-list request for the receivable coupons.
        couponCenterPost.type = "1";
        couponCenterPost.execute(getContext(), true);
    }
}
