/*
 * Reads the rules for becoming a distributor and reduces them to one Info, whose type says which
 * condition applies. The data array is walked in order, and each element overwrites title,
 * keyword, type and condition, so when there are several elements the last one decides. Inside an
 * element, a rule array of exactly two entries gives the combined type 4, and a single entry gives
 * type 1, 2 or 3 according to its keyword. An empty data array gives type 5. A nonzero code, or a
 * missing data array, returns null instead of an Info.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_become/tobe_distributor_rule")
public class DistributionRulePost extends BaseAsyPost<DistributionRulePost.Info> {
    public DistributionRulePost(AsyCallBack<DistributionRulePost.Info> back) {
        super(back);
    }

    @Override
    protected DistributionRulePost.Info parser(JSONObject o) throws Exception {
        super.parser(o);

        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");

        if (info.code == 0) {
            JSONArray array = o.optJSONArray("data");
            if (array != null) {
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        info.title = obj.optString("title");
                        JSONArray array1 = obj.optJSONArray("rule");
                        //分销条件(apply申请成为分销商,special_area所在区域,full消费满额)
                        if (array1 != null) {
                            // With two rules, keyword ends up as the second entry's keyword, and
                            // condition is taken only from an entry whose keyword is "full". For
                            // example, rules [apply, full] give type 4, keyword "full" and that
                            // entry's condition.
                            if (array1.length() == 2) {
                                info.type = 4;
                                for (int j = 0; j < array1.length(); j++) {
                                    JSONObject object = array1.optJSONObject(j);
                                    info.keyword = object.optString("keyword");
                                    if ("full".equals(info.keyword)) {
                                        info.condition = object.optString("condition");
                                    }
                                }
                            } else if (array1.length() == 1) {
                                // A single entry with a keyword other than apply, special_area or
                                // full leaves type as it was. A rule array of zero or three or
                                // more entries does the same, which means the default of 1 or
                                // whatever an earlier element set.
                                JSONObject object = array1.optJSONObject(0);
                                info.keyword = object.optString("keyword");
                                if ("apply".equals(info.keyword)) {
                                    //分销申请状态(0:待审核 1：通过 2：驳回 )
                                    info.audit_status = object.optInt("audit_status");
                                    info.type = 1;
                                } else if ("special_area".equals(info.keyword)) {
                                    info.type = 2;
                                } else if ("full".equals(info.keyword)) {
                                    info.type = 3;
                                    info.condition = object.optString("condition");
                                }
                            }
                        }
                    }
                } else {
                    info.type = 5;
                }

                // The return sits inside the array check, so a code of 0 with no data array falls
                // through to null.
                return info;
            }
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        //1：申请 2：所在区域 3：消费满额 4：双重条件（含消费满额） 5:无规则
        public int type = 1;
        public String title;
        //分销申请状态(0:待审核 1：通过 2：驳回 )
        public int audit_status;
        //分销条件(apply申请成为分销商,special_area所在区域,full消费满额)
        public String keyword;
        public String condition;
    }

}
