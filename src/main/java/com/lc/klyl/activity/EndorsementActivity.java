package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionSetGet;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 申请成为代言人: 按后台设置显示表单项
 */
public class EndorsementActivity extends BaseActivity {

    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionSetGet.Info info) throws Exception {
            setItem(R.id.endorsement_real_name, R.id.endorsement_real_name_et, info.real_name_display, info.real_name_require);
            setItem(R.id.endorsement_id_card, R.id.endorsement_id_card_et, info.id_card_display, info.id_card_require);
            setItem(R.id.endorsement_wechat_no, R.id.endorsement_wechat_no_et, info.wechat_no_display, info.wechat_no_require);
            setItem(R.id.endorsement_phone, R.id.endorsement_phone_et, info.phone_display, info.phone_require);
            setItem(R.id.endorsement_sex, R.id.endorsement_sex_et, info.sex_display, info.sex_require);
            setItem(R.id.endorsement_address, R.id.endorsement_address_et, info.address_display, info.address_require);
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
        distributionSetGet.execute(context, true);
    }

    //display 为 1 显示这一项, require 为 1 提示必填
    private void setItem(int layoutId, int editId, int display, int require) {
        findViewById(layoutId).setVisibility(display == 1 ? View.VISIBLE : View.GONE);
        ((EditText) findViewById(editId)).setHint(require == 1 ? "必填" : "选填");
    }
}
