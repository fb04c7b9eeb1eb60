/*
 * Lists coupons that can be bought with points and runs a two-step exchange. Tapping a coupon's
 * button first requests its exchange details and shows them in a dialog. Only the dialog's confirm
 * action sends the actual exchange request. The list request uses type "2" and replaces the
 * adapter's contents on success, and a successful exchange (code 0) posts a Refresh event on
 * EventBus. Each request object is a single field reused for every tap, so its coupon_id and token
 * are overwritten before each execute.
 */
package com.lc.klyl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.conn.CouponCenterPost;
import com.lc.klyl.conn.CouponExchangeNowPost;
import com.lc.klyl.conn.ExchangeCouponPost;
import com.lc.klyl.deleadapter.CouponCenterAdapter;
import com.lc.klyl.dialog.InteChangeGoodDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.Refresh;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 领券中心: 去兑换 (用积分兑换优惠券)
 */
public class GetCouponChangeFragment extends AppV4Fragment {

    /**
     * Created in onActivityCreated before the list request is sent, so the list callback can use
     * it.
     */
    private CouponCenterAdapter adapter;

    private CouponCenterPost couponCenterPost = new CouponCenterPost(new AsyCallBack<CouponCenterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterPost.Info info) throws Exception {
            // Clearing before adding replaces the shown coupons instead of appending, so a second
            // load does not duplicate rows.
            adapter.list.clear();
            adapter.list.addAll(info.data);
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Sent only from the details dialog's confirm callback, with coupon_id taken from the coupon
     * that opened that dialog.
     */
    private ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(toast);
            // The server's toast is shown either way, but the Refresh event is posted only when
            // the response code is 0.
            if (info.code == 0) {
                EventBus.getDefault().post(new Refresh());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    //先取兑换详情 (要花的积分, 可用商品), 确认后再兑换
    private CouponExchangeNowPost couponExchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CouponExchangeNowPost.Info info) throws Exception {
            // The object passed as the extra argument to execute in onButton comes back here, so
            // this cast holds because that call always passes the tapped Coupon.
            final CouponCenterPost.Coupon coupon = (CouponCenterPost.Coupon) o;
            // The dialog gets the returned details, and each of its actions closes over the same
            // coupon.
            new InteChangeGoodDialog(getContext(), info.data) {
                @Override
                public void onDuiHuan() {
                    // The token is refreshed at send time, so a token saved after the list loaded
                    // is still used.
                    exchangeCouponPost.coupon_id = coupon.coupon_id;
                    exchangeCouponPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    exchangeCouponPost.execute(getContext(), true);
                }

                @Override
                public void onGetInte() {
                    startActivity(new Intent(getContext(), IntegralActivity.class));
                }

                // All three picture callbacks lead to the same goods search as "look at all
                // goods".
                @Override
                public void onPic1() {
                    onLooKAllGood();
                }

                @Override
                public void onPic2() {
                    onLooKAllGood();
                }

                @Override
                public void onPic3() {
                    onLooKAllGood();
                }

                @Override
                public void onLooKAllGood() {
                    // Opens the goods search filtered by this coupon's goods_classify_id, with
                    // status "0".
                    startActivity(new Intent(getContext(), SearchResultActivity.class)
                            .putExtra("status", "0").putExtra("goods_classify_id", coupon.goods_classify_id));
                }
            }.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_change;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getView().findViewById(R.id.get_coupon_change_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument is true here; GetCouponGetFragment passes false for its receive
        // list.
        adapter = new CouponCenterAdapter(getContext(), true) {
            @Override
            public void onButton(CouponCenterPost.Coupon coupon) {
                couponExchangeNowPost.coupon_id = coupon.coupon_id;
                couponExchangeNowPost.refreshToken(BaseApplication.BasePreferences.getToken());
                // The coupon is passed as an extra argument so the details callback knows which
                // coupon to exchange when the user confirms.
                couponExchangeNowPost.execute(getContext(), true, coupon);
            }
        };
        recyclerView.setAdapter(adapter);
        // Type "2" selects the exchangeable list; GetCouponGetFragment asks for type "1" with the
        // same request class.
        couponCenterPost.type = "2";
        couponCenterPost.execute(getContext(), true);
    }
}
