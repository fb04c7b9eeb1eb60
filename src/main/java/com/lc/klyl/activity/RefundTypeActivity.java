/*
 * Lets the user choose a refund kind for one order item. The item arrives as a serialized
 * RefundItemData extra, and its picture, name and attributes are shown. Its delivery type and
 * status decide which of the two choice rows, tk and th, are visible and which message appears. A
 * click on a row sets isSend, isGet and type on that same object and passes it to RefundActivity
 * under the same extra key. The activity is registered on the default EventBus between onCreate
 * and onDestroy, and it closes itself when an OrderItem event arrives.
 */
package com.lc.klyl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.entity.RefundItemData;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    /**
     * distribution_type is copied from the refund item in onAsyLayoutInit, and onClick reads it,
     * so a click depends on that init having run first.
     */
    private int order_attach_status, distribution_type;

    /**
     * Order status string, matched in pairs such as "2" or "2.1"; both members of a pair are
     * treated the same in layout and click handling.
     */
    public String status;

    /**
     * One object shared across the flow: it is read from the launching intent, changed in onClick
     * and sent on to RefundActivity.
     */
    public RefundItemData orderRefundItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means an OrderItem posted while this screen exists will finish it; the
        // unregister in onDestroy stops the bus from holding on to the activity.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onAsyLayoutInit(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because every view field used below is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        // The first child of each choice row is cast to ImageView, so the layout must keep an
        // image as child 0.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // The caller must supply the "refundItem" extra, because the lines after this dereference
        // it without a check.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this,orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;

        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");

        // For self-pickup (type 2), a paid order ("2"/"2.1") offers only the tk row, and any other
        // status offers only th. For example, distribution_type 2 with status "3" shows th alone
        // with the ysdh message.
        if (distribution_type == 2) {//自提
            if (status.equals("2.1") || status.equals("2")) {//已付款，
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }

        } else {
            // For other delivery types, awaiting payment shows only tk, while paid, shipped and
            // awaiting receipt show both rows and differ only in the message. A status outside
            // these four pairs changes no visibility and leaves the layout's defaults.
            if (status.equals("1.1") || status.equals("1")) {//待付款，
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {//已付款，
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {//卖家已发货，
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {//待收货，
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }

    }

    /**
     * Both rows share this handler, and the view id picks the branch.
     */
    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_type_tk://仅退款
                // isSend is true for self-pickup; for other delivery types it is false only while
                // awaiting payment. For example, delivery 1 with status "1.1" gives isSend false,
                // and because that status is not paid, isGet becomes true.
                if (distribution_type == 2) {//自提
                    orderRefundItem.isSend = true;
                } else {//快递
                    if (status.equals("1.1") || status.equals("1")) {//待付款，
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }

                // isGet depends on status alone, whatever the delivery type, and is false only for
                // a paid order.
                if (status.equals("2.1") || status.equals("2")) {//已付款，
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                // Type "1" here and "2" in the other branch tell RefundActivity which row was
                // chosen. The same changed object goes back out as the extra.
                orderRefundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;

            case R.id.refund_type_th:
                // The th row always marks the item as both sent and received.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }

    }

    @Subscribe
    public void onEvent(OrderItem orderItem) {
        // Any OrderItem posted on the default bus closes this screen, and the event's contents are
        // ignored.
        finish();
    }
}
