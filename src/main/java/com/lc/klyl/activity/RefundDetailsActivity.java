/*
 * Shows the details of one refund as a refreshable list of sections and offers three contact
 * actions. onCreate binds the views, reads the stored contact number, takes the id from the
 * launching intent and runs the RefundDetailsGet request. Pull-to-refresh and any posted OrderItem
 * event run the same request again. Each successful response rebuilds the list, title first and
 * then whichever optional sections the response carries, and records the seller phone. The call
 * buttons request CALL_PHONE through PermissionGen, and the granted callbacks open the dialer with
 * the seller or contact number.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ColorMatchingGet;
import com.lc.klyl.conn.RefundDetailsGet;
import com.lc.klyl.deleadapter.AmendApplicationView;
import com.lc.klyl.deleadapter.RefundDetailAddressView;
import com.lc.klyl.deleadapter.RefundDetailBottomView;
import com.lc.klyl.deleadapter.RefundDetailExpressView;
import com.lc.klyl.deleadapter.RefundDetailExstateView;
import com.lc.klyl.deleadapter.RefundDetailFailView;
import com.lc.klyl.deleadapter.RefundDetailMoneyView;
import com.lc.klyl.deleadapter.RefundDetailTitleView;
import com.lc.klyl.deleadapter.RevokeAndChangeView;
import com.lc.klyl.entity.RefundDetailInfo;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.refund_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refund_detail_lxkf)
    LinearLayout mRefundDetailLxkf;
    @BindView(R.id.refund_detail_bddh)
    LinearLayout mRefundDetailBddh;
    @BindView(R.id.refund_detail_zxpt)
    LinearLayout mRefundDetailZxpt;

    /**
     * Latest response, replaced on every successful load.
     */
    private RefundDetailInfo currentInfo;
    /**
     * Seller number from the latest response; it is null until the first load succeeds, and the
     * seller-call button checks it before asking for the permission.
     */
    public String phone;
    public String shop_id;
    /**
     * Starts empty, is filled from preferences in onCreate and may be replaced by a successful
     * ColorMatchingGet response; callContactPhone dials whatever it holds when the permission is
     * granted.
     */
    private String contactPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tkxq));
        // Registration lets onEvent reload the details whenever an OrderItem is posted on the
        // default bus.
        EventBus.getDefault().register(this);
        contactPhone= BaseApplication.BasePreferences.readContact();
        initRecyclerview(recyclerview);
        // Only pull-to-refresh is enabled, and each refresh reruns the same request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //网络请求
                refundDetailsGet.execute();
            }
        });
        // The id must be assigned before the first execute; later refreshes reuse the same field,
        // so every reload asks for the same refund.
        refundDetailsGet.order_goods_id = getIntent().getStringExtra("integral_order_id");
        //网络请求
        refundDetailsGet.execute();
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and the request is rerun with
     * the arguments context and false.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        refundDetailsGet.execute(context, false);
    }

    @OnClick({R.id.refund_detail_lxkf, R.id.refund_detail_bddh, R.id.refund_detail_zxpt})
    public void onClick(View view) {
        switch (view.getId()) {
            //联系卖家
            case R.id.refund_detail_lxkf:
                // phone comes from the last successful response, so before that, or when it is
                // empty, only a toast is shown and no permission is requested.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(RefundDetailsActivity.this)
                            .addRequestCode(103)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            ).request();
                } else {
                    ToastUtils.showShort("暂无卖家电话");
                }
                break;
            //拨打电话
            case R.id.refund_detail_bddh:
                // The permission request is made first and does not wait for the branch below; if
                // it is granted, callContactPhone dials the current contactPhone.
                PermissionGen.with(RefundDetailsActivity.this)
                        .addRequestCode(104)
                        .permissions(
                                Manifest.permission.CALL_PHONE
                        ).request();
                if (TextUtil.isNull(contactPhone)){
                    ToastUtils.showShort("暂无客服电话");
                }else {
                    // Fetches app settings. On code 0 it stores the show switch, the contact
                    // number when it is non-empty, and the colour values; any other code, or a
                    // failure, clears the three colour preferences.
                    new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                            if (info.code == 0) {
                                BaseApplication.swichInfo = info.show_switch;
                                if (!TextUtils.isEmpty(info.app_info.contact)) {
                                    contactPhone = info.app_info.contact;
                                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                                }
                                BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                                BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                                BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                                // Inserts CC right after the first character of primary_hex, e.g.
                                // #3A7BD5 becomes #CC3A7BD5; the unchanged value is stored as both
                                // the main text and the image colour.
                                BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                            } else {
                                BaseApplication.BasePreferences.saveMainTextColor("");
                                BaseApplication.BasePreferences.saveImageColor("");
                                BaseApplication.BasePreferences.saveSecondColor("");
                                UtilToast.show("暂无平台电话");
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            BaseApplication.BasePreferences.saveMainTextColor("");
                            BaseApplication.BasePreferences.saveImageColor("");
                            BaseApplication.BasePreferences.saveSecondColor("");

                        }
                    }).execute(false);
                }
                break;
            //在线平台
            case R.id.refund_detail_zxpt:
                ToastUtils.showShort("功能正在开发中");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is required because PermissionGen matches the request code to the method
        // annotated with it, so 103 reaches callPhone and 104 reaches callContactPhone.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    @PermissionSuccess(requestCode = 104)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + contactPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Created as a field initializer, so it exists before onCreate; the refresh listener and
     * onEvent both reuse this one instance and its order_goods_id.
     */
    public RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            currentInfo = info;
            phone = info.phone;
            RefundDetailTitleView refundDetailTitleView = new RefundDetailTitleView(context, info.refundDetailTitleItem);
            // The title section always goes through setList and the others through addList. Each
            // of the others is added only when the response carries it, in this fixed order:
            // address, revoke/change, money, express, express state, failure, amend application,
            // bottom.
            setList(refundDetailTitleView);
            if (info.addressItem != null) {
                RefundDetailAddressView refundDetailAddressView = new RefundDetailAddressView(context, info.addressItem);
                addList(refundDetailAddressView);
            }
            if (info.revokeAndChangeItem != null) {
                RevokeAndChangeView revokeAndChangeView = new RevokeAndChangeView(context, info.revokeAndChangeItem);
                addList(revokeAndChangeView);
            }
            if (info.moneyItem != null) {
                RefundDetailMoneyView refundDetailMoneyView = new RefundDetailMoneyView(context, info.moneyItem);
                addList(refundDetailMoneyView);
            }
            if (info.expressItem != null) {
                RefundDetailExpressView refundDetailExpressView = new RefundDetailExpressView(context, info.expressItem);
                addList(refundDetailExpressView);
            }
            if (info.exstateItem != null) {
                RefundDetailExstateView refundDetailExstateView = new RefundDetailExstateView(context, info.exstateItem);
                addList(refundDetailExstateView);
            }
            if (info.failItem != null) {
                RefundDetailFailView refundDetailFailView = new RefundDetailFailView(context, info.failItem);
                addList(refundDetailFailView);
            }
            if (info.amendApplicationItem != null) {
                AmendApplicationView amendApplicationView = new AmendApplicationView(context, info.amendApplicationItem);
                addList(amendApplicationView);
            }
            if (info.bottomItem != null) {
                RefundDetailBottomView refundDetailBottomView = new RefundDetailBottomView(context, info.bottomItem);
                addList(refundDetailBottomView);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both refresh indicators once the request ends, so a pull-to-refresh spinner
            // does not keep turning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
