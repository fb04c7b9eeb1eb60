/*
 * Requests invite_app/index and maps only the data object onto ExtendAppBean with JsonUtil, giving
 * invite records, the invite count, rewards per count, the user's points and share data. The
 * message goes to TOAST; a nonzero code or missing data returns null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.ExtendLogBean;
import com.lc.klyl.entity.ExtendPersonBean;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 推广应用: 邀请记录、邀请人数奖励、我的积分、分享海报
 */
@HttpInlet("invite_app/index")
public class ExtendAppPost extends BaseAsyPost<ExtendAppPost.ExtendAppBean> {

    public ExtendAppPost(AsyCallBack<ExtendAppBean> back) {
        super(back);
    }

    @Override
    protected ExtendAppBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // TOAST is set before the code check, so a failure message is still kept.
        TOAST = o.optString("message");
        // Both conditions are needed before data is mapped, otherwise the method returns null.
        if (o.optInt("code") == 0 && o.optJSONObject("data") != null) {
            return JsonUtil.parseJsonToBean(o.optJSONObject("data").toString(), ExtendAppBean.class);
        }
        return null;
    }

    /**
     * Filled from the data object alone, not from the whole reply.
     */
    public static class ExtendAppBean {
        //滚动的邀请记录
        public List<ExtendLogBean> log;
        //已邀请人数
        public int num;
        //邀请人数对应的奖励
        public List<ExtendPersonBean> result;
        //推广规则页面
        public String rule_view;
        /**
         * Nested under the key my as points counters.
         */
        public My my;
        public Share share;
    }

    public static class My {
        public int integral_num;
        public int total_integral;
        public int used_integral;
        public int record_num;
    }

    public static class Share {
        public String domain;
        public String combination;
    }
}
