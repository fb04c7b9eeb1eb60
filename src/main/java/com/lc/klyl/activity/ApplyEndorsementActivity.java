/*
 * Shows the review status of a distribution application: the title from the response, plus a
 * message chosen by audit_status.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionRulePost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 代言人申请的审核状态
 */
public class ApplyEndorsementActivity extends BaseActivity {

    private DistributionRulePost distributionRulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionRulePost.Info info) throws Exception {
            //分销申请状态(0:待审核 1：通过 2：驳回 )
            String[] states = {"您的申请正在审核中，请耐心等待", "您的申请已通过", "您的申请已被驳回"};
            ((TextView) findViewById(R.id.apply_endorsement_title)).setText(info.title);
            // Only 0, 1 and 2 pick a message. Any other status, such as 3, leaves the state text
            // as it is in the layout.
            if (info.audit_status >= 0 && info.audit_status < states.length) {
                ((TextView) findViewById(R.id.apply_endorsement_state)).setText(states[info.audit_status]);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("申请进度");
        // Fetched once when the layout is ready; this page has no refresh.
        distributionRulePost.execute(context, true);
    }
}
