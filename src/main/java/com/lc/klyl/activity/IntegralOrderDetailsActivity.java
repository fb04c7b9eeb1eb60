/*
 * Shows one integral order. The id from the launching intent drives a details request, and its
 * result is kept in currentInfo. That result picks the buttons of the bottom function bar and, on
 * the first load, fills the list with title, goods and express sections. Pull-to-refresh and a
 * confirmed receipt re-run the same request. Receipt confirmation and deletion also post an
 * OrderItem event so that other screens reload. The logistics, navigation and event handlers all
 * read currentInfo, so they rely on a details response having arrived first.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralConfirmTakePost;
import com.lc.klyl.conn.IntegralOrderDetailsPost;
import com.lc.klyl.conn.RecoveryDeletePost;
import com.lc.klyl.deleadapter.IntegralOrderExpressView;
import com.lc.klyl.deleadapter.IntegralOrderGoodView;
import com.lc.klyl.deleadapter.OrderTitleView;
import com.lc.klyl.dialog.AffirmDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.IntegralOrderDetailsInfo;
import com.lc.klyl.eventbus.LogisticsDetailEvent;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.recycler.item.LogisticsGoodItem;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;

    /**
     * Latest successful details response. It is null until the first request returns code 0 and is
     * replaced on every later success.
     */
    public IntegralOrderDetailsInfo currentInfo;

    /**
     * Details request. Its integral_order_id is set at the end of onAsyLayoutInit before the first
     * execute. Refresh and receipt confirmation reuse that same id.
     */
    private IntegralOrderDetailsPost orderDetailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onSuccess(String msg, int type, IntegralOrderDetailsInfo currentInfo) throws Exception {
            // A non-zero code leaves currentInfo, the bar and the list untouched, but onEnd still
            // stops the indicators.
            if (currentInfo.code == 0) {
                IntegralOrderDetailsActivity.this.currentInfo = currentInfo;
                // Chooses the function bar configuration from status and distribution_type. For
                // example, status "6" with distribution_type 3 gives ("7","2","0","-1"); any other
                // distribution_type gives ("2","3","0","-1"). Statuses other than "5", "6" and "7"
                // leave the bar as it was.
                if ("5".equals(currentInfo.orderTitleItem.status)) {
                    if (currentInfo.distribution_type == 3){
                        orderFunctionBar.setType( "7","2","0", "-1");
                    }else {
                        orderFunctionBar.setType("7", "3", "0", "-1");
                    }
                } else if ("6".equals(currentInfo.orderTitleItem.status)) {
                    if (currentInfo.distribution_type == 3){
                        orderFunctionBar.setType( "7","2","0", "-1");
                    }else {
                        orderFunctionBar.setType("2", "3", "0", "-1");
                    }
                } else if ("7".equals(currentInfo.orderTitleItem.status)) {
                    if (currentInfo.distribution_type == 3){
                        orderFunctionBar.setType( "9","2","0", "-1");
                    }else {
                        orderFunctionBar.setType("9", "1", "0", "-1");
                    }
                }
                // The list sections are built only when the callback type is 0. Other calls update
                // only currentInfo and the bar, so the sections keep the data they were built
                // with.
                if (type == 0){
                    // setList replaces the list content with the title section, then addList
                    // appends the goods and express sections in that order.
                    setList(new OrderTitleView(context, currentInfo.orderTitleItem, currentInfo));
                    addList(new IntegralOrderGoodView(context, currentInfo.goodItem, currentInfo));
                    addList(new IntegralOrderExpressView(context, currentInfo.orderExpressItem));
                }
            }
        }

        @Override
        public void onEnd(String msg, int type) throws Exception {
            // Stops both the refresh and the load-more indicators whatever the result, so a pull
            // gesture never stays open.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });



    /**
     * Receipt confirmation request. The server message is toasted every time. Only on code 0 does
     * it post OrderItem for other screens and reload the details, so the bar follows the new
     * status.
     */
    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String msg, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                orderDetailsPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the first request wait until
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_integral_order_details);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first, because every step below uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhxq));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);

        // Load-more is disabled, and its handler only closes the indicators, because this screen
        // shows a single order.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsPost.execute(context, false);
            }
        });
        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPay() {

            }

            @Override
            public void onLogistics() {
                //查看物流
                ArrayList<LogisticsGoodItem> list = new ArrayList<>();
                LogisticsGoodItem liitem = new LogisticsGoodItem();
                // Builds the single goods entry handed to the logistics screen, so currentInfo
                // must already be loaded.
                liitem.thumb = currentInfo.goodItem.thumb_img;
                liitem.title = currentInfo.goodItem.title;
                // With a non-empty price above zero, the label joins the integral amount and the
                // price: integral 100 and price "5" give 100积分+¥5. Otherwise only the ¥ sign and
                // the price are shown.
                if (!TextUtil.isNull(currentInfo.goodItem.price) && Float.valueOf(currentInfo.goodItem.price) > 0){
                    liitem.price = currentInfo.goodItem.integral +"积分+\u00A5"+ currentInfo.goodItem.price;
                }else {
                    liitem.price = "\u00A5" + currentInfo.goodItem.price;
                }
                list.add(liitem);
                // Passes the express fields, the one-item goods list, the order id and the
                // "integral" status marker to LogisticsDetailsActivity.
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class).
                        putExtra("express_value", currentInfo.orderTitleItem.express_value).
                        putExtra("express_number",currentInfo.orderTitleItem.express_number).
                        putExtra("shop_goods", list).
                        putExtra("integral_order_id", orderDetailsPost.integral_order_id).
                        putExtra("status","integral"));
            }

            @Override
            public void onDelivery() {

            }

            @Override
            public void onRefund() {

            }

            @Override
            public void onLookInvoice() {

            }

            @Override
            public void onTake() {
                //确认收货
                confirmTakePost.integral_order_id = orderDetailsPost.integral_order_id;
                confirmTakePost.execute(context, true);
            }

            @Override
            public void onDelete() {
                // The delete request is sent only after the dialog is affirmed. It reads the order
                // id straight from the launching intent.
                new AffirmDialog(IntegralOrderDetailsActivity.this, "确认删除订单？") {
                    @Override
                    public void onAffirm() {
                        recoveryDeletePost.integral_order_id = getIntent().getStringExtra("integral_order_id");
                        recoveryDeletePost.execute();
                    }
                }.show();
            }

            @Override
            public void onReplyInvoice() {

            }

            @Override
            public void onEvaluate() {

            }

            @Override
            public void onRefundDetails() {

            }

            @Override
            public void onPoorGoods() {

            }

            @Override
            public void navigation() {//导航
                // Opens the map screen at the take coordinates. The label is province, city, area
                // and address joined without separators, and the anme field is passed as the last
                // argument.
                StoreAMapActivity.launchActivity(context, currentInfo.take.lat, currentInfo.take.lng
                        , currentInfo.take.province + currentInfo.take.city + currentInfo.take.area + currentInfo.take.address,
                        currentInfo.take.anme);
            }
        });
        // The id must be set before this first execute, and later refreshes and confirmations
        // depend on it staying set.
        orderDetailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEventDetail(LogisticsDetailEvent detailEvent) {
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class).
                putExtra("express_value", currentInfo.orderTitleItem.express_value).
                putExtra("express_number",currentInfo.orderTitleItem.express_number).
                putExtra("integral_order_id", orderDetailsPost.integral_order_id).
                putExtra("status","integral"));
    }

    /**
     * Delete request. On code 0 it posts OrderItem so other screens reload, then closes this
     * activity.
     */
    public RecoveryDeletePost recoveryDeletePost = new RecoveryDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String msg, int type, Object toast, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
