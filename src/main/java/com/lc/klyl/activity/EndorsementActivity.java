/*
 * Form for applying as an endorser. A settings request decides which of six rows are shown and
 * which are required. Submit checks the required rows in order, then copies every row's text into
 * the apply request. A successful apply opens ApplyEndorsementActivity and closes this form.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionApplyPost;
import com.lc.klyl.conn.DistributionSetGet;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 申请成为代言人: 按后台设置显示表单项, 必填项不能为空
 */
public class EndorsementActivity extends BaseActivity {

    /**
     * ITEMS and EDITS are parallel arrays. Index i names the row and its input for the same field,
     * in this order: real name, ID card, WeChat, phone, sex, address. The setItem calls and
     * submit's text(i) reads must keep the same order.
     */
    private static final int[] ITEMS = {R.id.endorsement_real_name, R.id.endorsement_id_card, R.id.endorsement_wechat_no,
            R.id.endorsement_phone, R.id.endorsement_sex, R.id.endorsement_address};
    private static final int[] EDITS = {R.id.endorsement_real_name_et, R.id.endorsement_id_card_et, R.id.endorsement_wechat_no_et,
            R.id.endorsement_phone_et, R.id.endorsement_sex_et, R.id.endorsement_address_et};

    //每一项是否必填
    private int[] require = new int[ITEMS.length];

    /**
     * Until this response arrives, every require entry stays 0, so submit would send whatever is
     * filled in without any checks.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionSetGet.Info info) throws Exception {
            setItem(0, info.real_name_display, info.real_name_require);
            setItem(1, info.id_card_display, info.id_card_require);
            setItem(2, info.wechat_no_display, info.wechat_no_require);
            setItem(3, info.phone_display, info.phone_require);
            setItem(4, info.sex_display, info.sex_require);
            setItem(5, info.address_display, info.address_require);
        }
    });

    private DistributionApplyPost distributionApplyPost = new DistributionApplyPost(new AsyCallBack<DistributionApplyPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionApplyPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Only code 0 moves on to the application screen and closes the form. Other codes
                // leave it open after the toast.
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("申请代言人");
        findViewById(R.id.endorsement_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates the button, so quick repeated taps do not submit twice.
                if (Utils.notFastClick()) submit();
            }
        });
        distributionSetGet.execute(context, true);
    }

    //display 为 1 显示这一项, require 为 1 提示必填
    private void setItem(int i, int display, int require) {
        findViewById(ITEMS[i]).setVisibility(display == 1 ? View.VISIBLE : View.GONE);
        ((EditText) findViewById(EDITS[i])).setHint(require == 1 ? "必填" : "选填");
        // A hidden row is never required, even when require is 1.
        this.require[i] = display == 1 ? require : 0;
    }

    private String text(int i) {
        // Hidden rows return an empty string, so their inputs are never sent.
        return findViewById(ITEMS[i]).getVisibility() == View.VISIBLE ? ((EditText) findViewById(EDITS[i])).getText().toString().trim() : "";
    }

    private void submit() {
        for (int i = 0; i < ITEMS.length; i++) {
            // The first required field left empty, in array order, stops submit. For example, if
            // phone is shown, required and blank, no request goes out.
            if (require[i] == 1 && TextUtils.isEmpty(text(i))) {
                //表单项的名字是这一行的第一个文字
                ToastUtils.showShort("请填写" + ((TextView) ((ViewGroup) findViewById(ITEMS[i])).getChildAt(0)).getText());
                return;
            }
        }
        distributionApplyPost.real_name = text(0);
        distributionApplyPost.id_card = text(1);
        distributionApplyPost.wechat_no = text(2);
        distributionApplyPost.phone = text(3);
        distributionApplyPost.sex = text(4);
        distributionApplyPost.address = text(5);
        // The token is refreshed just before the apply request is sent.
        distributionApplyPost.refreshToken(BaseApplication.BasePreferences.getToken());
        distributionApplyPost.execute(context, true);
    }
}
