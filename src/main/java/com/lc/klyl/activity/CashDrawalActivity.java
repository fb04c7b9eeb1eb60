/*
 * The withdrawal page. ProfitHomePost fills in the withdrawable amount, the payout-type radio
 * buttons and the notes, and DistributionWithdrawalPost sends the request. Both posts take the
 * distribution id from the intent extra named id. The parsed amount kept in close is the upper
 * limit that submit checks the entered amount against, and the page closes when the server returns
 * code 0.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionWithdrawalPost;
import com.lc.klyl.conn.ProfitHomePost;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 提现: 可提现收益、提现方式和说明, 输入金额申请提现
 */
public class CashDrawalActivity extends BaseActivity {

    private TextView mClose;
    private EditText mMoney;
    private RadioGroup mTypes;
    private LinearLayout mNotes;
    //可提现收益
    private double close = 0;

    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ProfitHomePost.Info info) throws Exception {
            mClose.setText("¥" + info.close_brokerage);
            try {
                // A non-numeric amount sets the limit to 0, so any positive entry is then refused
                // as too large.
                close = Double.parseDouble(info.close_brokerage);
            } catch (Exception e) {
                close = 0;
            }
            // Cleared first, so a refetch does not add duplicate buttons or notes.
            mTypes.removeAllViews();
            for (int i = 0; i < info.types.size(); i++) {
                RadioButton button = new RadioButton(context);
                // Generated ids let the RadioGroup track the checked button. The first type is
                // checked by default, and with no types nothing is checked.
                button.setId(View.generateViewId());
                button.setText(info.types.get(i));
                mTypes.addView(button);
                if (i == 0) mTypes.check(button.getId());
            }
            mNotes.removeAllViews();
            for (String note : info.list) {
                TextView text = new TextView(context);
                text.setText(note);
                text.setTextColor(getResources().getColor(R.color.text_gray));
                mNotes.addView(text);
            }
        }
    });

    private DistributionWithdrawalPost withdrawalPost = new DistributionWithdrawalPost(new AsyCallBack<DistributionWithdrawalPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionWithdrawalPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提现");
        mClose = findViewById(R.id.cash_drawal_close);
        mMoney = findViewById(R.id.cash_drawal_money);
        mTypes = findViewById(R.id.cash_drawal_types);
        mNotes = findViewById(R.id.cash_drawal_notes);
        findViewById(R.id.cash_drawal_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the shown amount without the ¥ sign; for example, ¥12.50 becomes 12.50.
                mMoney.setText(mClose.getText().toString().replace("¥", ""));
            }
        });
        findViewById(R.id.cash_drawal_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) submit();
            }
        });
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        withdrawalPost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute(context, true);
    }

    private void submit() {
        String money = mMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        double price;
        try {
            // Text that cannot be parsed becomes 0 and is refused by the positive check below.
            price = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            price = 0;
        }
        // The checks run in order: empty, not positive, then above close. With close at 100, an
        // entry of 100 passes and 100.01 is refused.
        if (price <= 0) {
            ToastUtils.showShort("请输入正确的提现金额");
            return;
        }
        if (price > close) {
            ToastUtils.showShort("超出可提现金额");
            return;
        }
        // When nothing is checked the group returns -1 and findViewById gives null, so the type is
        // sent as an empty string.
        RadioButton type = findViewById(mTypes.getCheckedRadioButtonId());
        // The trimmed text is sent rather than the parsed number, so 12.5 goes exactly as typed.
        withdrawalPost.price = money;
        withdrawalPost.type = type == null ? "" : type.getText().toString();
        // The token is read at submit time, so the request carries the one stored now.
        withdrawalPost.refreshToken(BaseApplication.BasePreferences.getToken());
        withdrawalPost.execute(context, true);
    }
}
