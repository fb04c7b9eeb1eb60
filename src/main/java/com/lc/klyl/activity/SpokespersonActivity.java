/*
 * Fetches the spokesperson rule once the layout is ready. It turns the rule's type into a title, a
 * condition sentence and whether an apply button is shown. The button opens EndorsementActivity
 * through startVerifyActivity.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionRulePost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 成为代言人: 显示成为代言人的条件, 可以申请的去填写申请资料
 */
public class SpokespersonActivity extends BaseActivity {

    private DistributionRulePost.Info rule;

    private DistributionRulePost distributionRulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionRulePost.Info info) throws Exception {
            rule = info;
            ((TextView) findViewById(R.id.spokesperson_title)).setText(info.title);
            String condition;
            //1：申请 2：所在区域 3：消费满额 4：双重条件（含消费满额） 5:无规则
            switch (info.type) {
                case 1:
                    condition = "提交申请资料, 审核通过后即可成为代言人";
                    break;
                case 2:
                    condition = "所在区域的用户可成为代言人";
                    break;
                // The amount is inserted as received: a type 3 rule with condition "200" reads
                // 消费满200元即可成为代言人.
                case 3:
                    condition = "消费满" + info.condition + "元即可成为代言人";
                    break;
                case 4:
                    condition = "提交申请或消费满" + info.condition + "元即可成为代言人";
                    break;
                // Type 5 and any value outside 1 to 4 end up here.
                default:
                    condition = "暂无成为代言人的条件";
                    break;
            }
            ((TextView) findViewById(R.id.spokesperson_condition)).setText(condition);
            // Only types 1 and 4 involve an application, so only they show the apply button; every
            // other type hides it.
            findViewById(R.id.spokesperson_apply).setVisibility(info.type == 1 || info.type == 4 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_spokesperson);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("成为代言人");
        // The listener is set before the request, so the button works as soon as the response
        // makes it visible.
        findViewById(R.id.spokesperson_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(EndorsementActivity.class);
            }
        });
        // The rule is loaded once per layout init; nothing here reloads it later.
        distributionRulePost.execute(context, true);
    }
}
