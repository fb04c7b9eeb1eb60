/*
 * Runs the points-exchange screen for one item. exchangePost loads the item, address, freight and
 * price data, and each success rebuilds a stack of three delegate adapters. The response also sets
 * the delivery mode, the take_id defaults and whether a cash payment is needed. Choosing a
 * delivery mode in the transform adapter reloads the data while keeping that choice. The exchange
 * button then submits through one of three posts: gift, points-only or points plus cash. The
 * shared fields EXPRESS_TYPE, payType, put and currentInfo connect loading to submission, so
 * onClick depends on a prior successful load.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangeGoodPost;
import com.lc.klyl.conn.ExchangeGoodZEROPost;
import com.lc.klyl.conn.ExchangePost;
import com.lc.klyl.conn.PriceExchangeGoodPost;
import com.lc.klyl.deleadapter.ExchangeGoodAdapter;
import com.lc.klyl.deleadapter.ExchangeGoodTransformAdapter;
import com.lc.klyl.deleadapter.OrderConfirmAddressAdapter;
import com.lc.klyl.entity.Address;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.IntegralBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换
 */
public class ExchangeActivity extends BaseActivity {

    /**
     * Latest successful exchangePost response. The cash branch of onClick and
     * priceExchangeGoodPost's callback read it directly.
     */
    public ExchangePost.Info currentInfo;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_integral)
    TextView integral;
    @BindView(R.id.exchange_exchange)
    TextView exchange;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public OrderConfirmAddressAdapter confirmAddressAdapter;
    public ExchangeGoodAdapter exchangeGoodAdapter;
    public ExchangeGoodTransformAdapter exchangeGoodTransformAdapter;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    /**
     * Delivery mode. The value 1 requires an address and sends an empty take_id; any other value
     * sends the take_id picked from take_freight_list.
     */
    public int EXPRESS_TYPE = 0;
    public Address address;
    /**
     * Set to 1 when total_price parses above zero and to 0 otherwise. onClick uses it to choose
     * between the points-only and the points-plus-cash post.
     */
    public int payType = 0;
    /**
     * Every success rebuilds all adapters from the new response and then updates the points label,
     * so no state from the previous adapters survives a reload.
     */
    public ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ExchangePost.Info s) throws Exception {
            if (s.code == 0) {
                currentInfo = s;
                SetAdapter();
                confirmAddressAdapter.address = s;
                // Until the user picks a delivery mode, the server's default_express_type is
                // taken. Afterwards put keeps the user's choice across reloads.
                if (!put) {
                    EXPRESS_TYPE = s.default_express_type;
                    confirmAddressAdapter.EXPRESS_TYPE = s.default_express_type;
                }
                exchangeGoodAdapter.currentInfo = s;
                exchangeGoodTransformAdapter.currentInfo = s;
                if (!put) {
                    EXPRESS_TYPE = s.default_express_type;
                    exchangeGoodTransformAdapter.EXPRESS_TYPE = s.default_express_type;
                }
                // Seeds all three submit posts with the first freight option's id, so a submission
                // works even if onTakeId never fires.
                if (s.take_freight_list != null && s.take_freight_list.size() > 0) {
                    exchangeGoodPost.take_id = s.take_freight_list.get(0).id;
                    priceExchangeGoodPost.take_id = s.take_freight_list.get(0).id;
                    zeroPost.take_id = s.take_freight_list.get(0).id;
                }
                adapter.notifyDataSetChanged();
                // Example: a total_price of "12.5" shows total_integral plus "¥12.50" and sets
                // payType 1. A value of "0", an empty value or a missing value shows only the
                // points and sets payType 0.
                if (s.total_price != null&&!TextUtil.isNull(s.total_price)) {
                    Double price = Double.parseDouble(s.total_price);
                    if (price > 0) {
                        integral.setText("消耗积分：" + s.total_integral + "积分+ ¥" + String.format("%.2f", price));
                        payType = 1;
                    } else {
                        integral.setText("消耗积分：" + s.total_integral + "积分");
                        payType = 0;
                    }
                }else {
                    payType = 0;
                    integral.setText("消耗积分：" + s.total_integral + "积分");
                }
            }
        }

        // Called after every exchangePost request, and it stops the indicators started by
        // pull-to-refresh.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Clears the DelegateAdapter and adds the address, goods and transform adapters in that order,
     * which is the order they appear in the list. The order of steps matters:
     * confirmAddressAdapter and exchangeGoodTransformAdapter must exist before the listener below
     * can use them.
     */
    private void SetAdapter() {
        adapter.clear();
        if (!put) {
            EXPRESS_TYPE = currentInfo.default_express_type;
        }
        adapter.addAdapter(confirmAddressAdapter = new OrderConfirmAddressAdapter(context, currentInfo, EXPRESS_TYPE));
        adapter.addAdapter(exchangeGoodAdapter = new ExchangeGoodAdapter(context, currentInfo));
        adapter.addAdapter(exchangeGoodTransformAdapter = new ExchangeGoodTransformAdapter(context, currentInfo, EXPRESS_TYPE));
        // The transform adapter reports the user's delivery mode and freight choice through this
        // listener.
        exchangeGoodTransformAdapter.setOnExpressTypeListener(new ExchangeGoodTransformAdapter.OnExpressTypeListener() {
            @Override
            public void onType(int type) {
                // Records that the user chose a mode, so later responses do not overwrite
                // EXPRESS_TYPE with the server default.
                put = true;
                EXPRESS_TYPE = type;
                // Sends the chosen mode with the reload, so the server can return prices and data
                // for that mode.
                exchangePost.express_type = type + "";
                confirmAddressAdapter.EXPRESS_TYPE = type;
                confirmAddressAdapter.notifyDataSetChanged();
                exchangeGoodTransformAdapter.EXPRESS_TYPE = type;
                exchangeGoodTransformAdapter.notifyDataSetChanged();
                exchangePost.execute(context, true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTakeId(String take_id) {
                exchangeGoodPost.take_id = take_id;
                priceExchangeGoodPost.take_id = take_id;
                zeroPost.take_id = take_id;
            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Points-only submission. On code 0 it posts IntegralBean(4) on the default EventBus, calls
     * setBroad(1), opens IntegralRecordActivity and closes this screen and the item details
     * screen. The server message is shown as a toast in every case.
     */
    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info s) throws Exception {
            ToastUtils.showShort(s.message);
            if (s.code == 0) {
                EventBus.getDefault().post(new IntegralBean(4));
                setBroad(1);
                startVerifyActivity(IntegralRecordActivity.class);
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
            }
        }
    });
    /**
     * Gift submission, chosen whenever the is_gift extra is true. On success it behaves like
     * exchangeGoodPost but also closes ExchangeGiftActivity.
     */
    private ExchangeGoodZEROPost zeroPost = new ExchangeGoodZEROPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info s) throws Exception {
            ToastUtils.showShort(s.message);
            if (s.code == 0) {
                EventBus.getDefault().post(new IntegralBean(4));
                setBroad(1);
                startVerifyActivity(IntegralRecordActivity.class);
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
                ActivityStack.finishActivity(ExchangeGiftActivity.class);
            }
        }
    });
    /**
     * Points-plus-cash submission. It opens JfShouYinActivity with the returned order_number and
     * the currentInfo total_price formatted to two decimals, for example "8" becomes "8.00".
     */
    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info s) throws Exception {
            if (s.code != 0) {
                ToastUtils.showShort(s.message);
                return;
            }
            Double price = Double.parseDouble(currentInfo.total_price);
            startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", s.data.order_number).putExtra("price", String.format("%.2f", price)));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Creates the DelegateAdapter around its VirtualLayoutManager and gives the recycler view
        // its own recycled-view pool. SetAdapter later attaches the adapter once data arrives.
        setTitleName(context.getResources().getString(R.string.dhsp));
        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(pool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        pool.setMaxRecycledViews(0, 10);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is disabled, and this only clears any indicator state, because the
                // screen shows a single item without paging.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads everything. Because put is unchanged, a delivery mode
                // the user already chose is kept.
                exchangePost.execute(context, false);
            }
        });
        ChangeUtils.setTextColor(integral);
        ChangeUtils.setViewBackground(exchange);
        // The item comes from the "integral_order_id" extra, and submissions for the points-only
        // and gift paths reuse this id.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        if (getIntent().getBooleanExtra("is_gift", false)) {
            exchangePost.is_gift = "1";
        }
        exchangePost.execute(context, true);
    }

    /**
     * Becomes true the first time the user picks a delivery mode, and it is never cleared in this
     * class.
     */
    private boolean put = false;

    @OnClick(R.id.exchange_exchange)
    public void onClick() {
        if (confirmAddressAdapter == null) {
            return;
        }
        // Address delivery cannot proceed without an address. Any other mode skips this check and
        // submits with a take_id instead.
        if (confirmAddressAdapter.address.address == null && EXPRESS_TYPE == 1) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }
        Log.e("---isgift", getIntent().getBooleanExtra("is_gift", false) + "//");
        // Gift exchanges always use zeroPost, whatever the value of payType.
        if (getIntent().getBooleanExtra("is_gift", false)) {
            zeroPost.integral_id = exchangePost.integral_id;
            // Always orders a single unit.
            zeroPost.number = "1";
            if (EXPRESS_TYPE == 1) {
                zeroPost.province = confirmAddressAdapter.address.address.province;
                zeroPost.city = confirmAddressAdapter.address.address.city;
                zeroPost.area = confirmAddressAdapter.address.address.area;
                zeroPost.street = confirmAddressAdapter.address.address.street;
                zeroPost.address = confirmAddressAdapter.address.address.address;
                zeroPost.name = confirmAddressAdapter.address.address.name;
                zeroPost.phone = confirmAddressAdapter.address.address.phone;
                zeroPost.lat = "" + confirmAddressAdapter.address.address.lat;
                zeroPost.lng = "" + confirmAddressAdapter.address.address.lng;
            }
            zeroPost.from = "4";
            zeroPost.distribution_type = EXPRESS_TYPE + "";
            // An empty take_id is sent for address delivery, which replaces any freight id set
            // earlier.
            if (EXPRESS_TYPE == 1) {
                zeroPost.take_id = "";
            }
            // Passes the "invite_id" extra with gift submissions only.
            zeroPost.invite_app_log_id = getIntent().getStringExtra("invite_id");
            zeroPost.execute(context, true);
            return;
        }
        if (payType==0) {
            exchangeGoodPost.integral_id = exchangePost.integral_id;
            exchangeGoodPost.number = "1";
            if (EXPRESS_TYPE == 1) {
                exchangeGoodPost.province = confirmAddressAdapter.address.address.province;
                exchangeGoodPost.city = confirmAddressAdapter.address.address.city;
                exchangeGoodPost.area = confirmAddressAdapter.address.address.area;
                exchangeGoodPost.street = confirmAddressAdapter.address.address.street;
                exchangeGoodPost.address = confirmAddressAdapter.address.address.address;
                exchangeGoodPost.name = confirmAddressAdapter.address.address.name;
                exchangeGoodPost.phone = confirmAddressAdapter.address.address.phone;
                exchangeGoodPost.lat = "" + confirmAddressAdapter.address.address.lat;
                exchangeGoodPost.lng = "" + confirmAddressAdapter.address.address.lng;
            }
            exchangeGoodPost.from = "4";
            exchangeGoodPost.distribution_type = EXPRESS_TYPE + "";
            if (EXPRESS_TYPE == 1) {
                exchangeGoodPost.take_id = "";
            }
            exchangeGoodPost.execute(context, true);
        }else {
            // Unlike the other two paths, this one takes the item id and address from currentInfo
            // rather than from exchangePost and the address adapter.
            priceExchangeGoodPost.integral_id = currentInfo.id;
            priceExchangeGoodPost.number = "1";
            if (EXPRESS_TYPE == 1) {
                priceExchangeGoodPost.province = currentInfo.address.province;
                priceExchangeGoodPost.city = currentInfo.address.city;
                priceExchangeGoodPost.area = currentInfo.address.area;
                priceExchangeGoodPost.street = currentInfo.address.street;
                priceExchangeGoodPost.address = currentInfo.address.address;
                priceExchangeGoodPost.lat = "" + currentInfo.address.lat;
                priceExchangeGoodPost.lng = "" + currentInfo.address.lng;
                priceExchangeGoodPost.name = currentInfo.address.name;
                priceExchangeGoodPost.phone = currentInfo.address.phone;
            }
            priceExchangeGoodPost.from = "4";
            priceExchangeGoodPost.distribution_type = EXPRESS_TYPE + "";
            if (EXPRESS_TYPE == 1) {
                priceExchangeGoodPost.take_id = "";
            }
            priceExchangeGoodPost.execute();
        }

    }
}
