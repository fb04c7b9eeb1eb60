/*
 * Shows the details of one item, fetched by the id passed in the intent, and lets the user redeem
 * it. After login, a wallet request compares the user's pay_points with the item's cost. That cost
 * is stored in jf by the detail request. Enough points open ExchangeActivity; otherwise a dialog
 * offers IntegralTaskActivity. jf is set only by a successful detail response, and the wallet
 * check reads it.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralGoodPost;
import com.lc.klyl.conn.MyMywalletAsyPost;
import com.lc.klyl.deleadapter.IntegralGoodView;
import com.lc.klyl.dialog.AffirmLeftConfirmDialog;
import com.lc.klyl.entity.IntegralGoodInfo;
import com.lc.klyl.entity.MyMywalletModle;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class IntegralGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;

    public IntegralGoodView adapter;
    /**
     * The item's cost as a string; the wallet check parses it as a float.
     */
    public String jf;

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type_id, final IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // The detail page address is built from a fixed base plus integral_id, so it
                // always matches the item that was requested.
                info.url="http://www.app-host.example/v2.0/html/integral_view?integral_id="+integralGoodPost.integral_id;
                jf = info.integral;
                setList(new IntegralGoodView(context,info));
            }
        }

        @Override
        public void onEnd(String toast, int type_id) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type_id, MyMywalletModle modle) throws Exception {
            if (modle.code == 0 && jf != null) {
                // Both values are strings compared as floats. A pay_points of "120" against a jf
                // of "100" gives 120 >= 100 and opens ExchangeActivity, while "80" would show the
                // dialog instead.
                if (Float.valueOf(modle.data.pay_points) >= Float.valueOf(jf)) {
                   String invite_id = "";
                   // invite_id falls back to an empty string, so ExchangeActivity always receives
                   // a non-null extra; the other extras are passed on as received.
                   if(getIntent().getStringExtra("invite_id") != null){
                       invite_id = getIntent().getStringExtra("invite_id");
                   }
                    startActivity(new Intent(IntegralGoodDetailsActivity.this, ExchangeActivity.class)
                            .putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id"))
                            .putExtra("is_gift", getIntent().getBooleanExtra("is_gift",false))
                            .putExtra("invite_id",invite_id)
                    );
                } else {
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {
                        @Override
                        public void onAffirm() {
                            context.startActivity(new Intent(context, IntegralTaskActivity.class));
                        }
                    }.show();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                integralGoodPost.execute(context, false, 0);
            }
        });
        // The item id must be set before the first execute, and refresh reuses it.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);

        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);

    }

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        // The wallet is fetched only once a login token is available, and the token is applied to
        // myPost before execute.
        LoginActivity.CheckLoginStartActivity(context,new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                myPost.refreshToken(token);
                myPost.execute(true);
            }
        },200);
    }
}
