/*
 * Shows the details of one order and lets the user delete it or dial a phone number. On layout
 * init the order id from the launching intent goes into orderUnderDetailsPost. That request's
 * success callback fills the recycler with a title section, followed by money and express sections
 * when they are present. The delete button reuses the same id for deleteOrderGet after a
 * confirmation dialog. EventBus events carrying UnderOrderInfo or ContactItem start a CALL_PHONE
 * permission request, and PermissionGen routes the grant to callPhone or callContactPhone by
 * request code 101 or 102.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.DeleteOrderGet;
import com.lc.klyl.conn.OrderUnderDetailsPost;
import com.lc.klyl.deleadapter.InstructionsOrderMoneyView;
import com.lc.klyl.deleadapter.InstructionsOrderTitleView;
import com.lc.klyl.deleadapter.OrderOfflineExpressView;
import com.lc.klyl.deleadapter.OrderShopView;
import com.lc.klyl.dialog.AffirmDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.UnderOrderInfo;
import com.lc.klyl.eventbus.ContactItem;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;
    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Details request; its order_attach_id must be set before execute, and later serves as the
     * delete target too.
     */
    private OrderUnderDetailsPost orderUnderDetailsPost = new OrderUnderDetailsPost(new AsyCallBack<UnderOrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, UnderOrderInfo info) throws Exception {
            // Only a code of 0 rebuilds the list; setList is called first so each response
            // replaces the earlier sections rather than adding to them.
            if (info.code == 0) {
                setList(new InstructionsOrderTitleView(context));
                if ("1".equals("2")) {
                    if (info.orderShopItem != null)
                        addList(new OrderShopView(context, info.orderShopItem));
                }
                // Sections whose item is null are skipped, so a response with neither money nor
                // express data shows only the title.
                if (info.moneyItem != null)
                    addList(new InstructionsOrderMoneyView(context, info.moneyItem, info));
                if (info.orderExpressItem != null)
                    addList(new OrderOfflineExpressView(context, info.orderExpressItem));
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run after every response, success or failure, so the layout never
            // stays in a loading state.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registration here is undone in onDestroy; without it the two event handlers below never
        // receive posts.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        // Pull-to-refresh and load-more are both off, so the details load once per screen.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // The id arrives under the extra "integral_order_id"; getStringExtra yields null when that
        // extra is absent.
        orderUnderDetailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderUnderDetailsPost.execute();
    }

    @OnClick(R.id.instruction_details_scdd)
    public void onClick() {
        // Deletion only starts after the user confirms in the dialog.
        new AffirmDialog(context, "确认删除订单？") {
            @Override
            public void onAffirm() {
                deleteOrderGet.order_attach_id = orderUnderDetailsPost.order_attach_id;
                deleteOrderGet.execute();
            }
        }.show();
    }

    /**
     * Holds the shop number between the permission request and callPhone, because the
     * PermissionGen callback takes no arguments.
     */
    private String phone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo info) {
        // The number is stored before permission is requested; a null or empty value shows a toast
        // instead of asking.
        phone = info.orderShopItem != null ? info.orderShopItem.phone : null;
        if (!TextUtil.isNull(phone)) {
            PermissionGen.with(InstructionsOrderDetailsActivity.this).addRequestCode(101).permissions(Manifest.permission.CALL_PHONE).request();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem info) {
        // The platform number is only checked here and is read again in callContactPhone rather
        // than cached.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
            PermissionGen.with(InstructionsOrderDetailsActivity.this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
        } else {
            ToastUtils.showShort("暂无平台电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so PermissionGen can call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 102)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }

    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object info, Info baseInfo) throws Exception {
            ToastUtils.showShort(baseInfo.message);
            // The screen closes only when the delete returns code 0, but an OrderItem event is
            // posted either way so listeners can reload their order lists.
            if (baseInfo.code == 0)
                finish();
            EventBus.getDefault().post(new OrderItem());
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
