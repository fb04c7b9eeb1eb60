/*
 * Parses the points task page. Each task block under result (info, phone, third_party, sign,
 * evaluate, share, adv) is optional and copies its state and points into flat fields of Info. The
 * evaluate and share blocks read their points and a number as ints. The header banner comes from
 * adv_info at the top level of the response and is read only when result exists. A non-zero code
 * still returns an Info, holding just message and code.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/task")
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {
    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // Each block is looked up again for every field it supplies; a missing block leaves
            // its String fields null and its int fields 0.
            if (result.optJSONObject("info") != null) {
                info.info_state = result.optJSONObject("info").optString("state");
                info.info_integral = result.optJSONObject("info").optString("integral");
            }
            if (result.optJSONObject("phone") != null) {
                info.phone_state = result.optJSONObject("phone").optString("state");
                info.phone_integral = result.optJSONObject("phone").optString("integral");
            }
            if (result.optJSONObject("third_party") != null) {
                info.third_state = result.optJSONObject("third_party").optString("state");
                info.third_integral = result.optJSONObject("third_party").optString("integral");
            }
            if (result.optJSONObject("sign") != null) {
                info.sign_state = result.optJSONObject("sign").optString("state");
                info.sign_integral = result.optJSONObject("sign").optString("integral");
            }
            if (result.optJSONObject("evaluate") != null) {
                info.evaluate_state = result.optJSONObject("evaluate").optString("state");
                // optInt yields 0 when the key is absent or not numeric, so a zero here cannot
                // tell missing points from zero points.
                info.evaluate_integral = result.optJSONObject("evaluate").optInt("integral");
                info.evaluate_number = result.optJSONObject("evaluate").optInt("number");
            }
            if (result.optJSONObject("share") != null) {
                info.share_state = result.optJSONObject("share").optString("state");
                info.share_integral = result.optJSONObject("share").optInt("integral");
                info.share_number = result.optJSONObject("share").optInt("number");
            }
            if (result.optJSONObject("adv") != null) {
                // The adv block has no state, only a points value.
                info.adv_integral = result.optJSONObject("adv").optString("integral");
            }
            // adv_info sits beside result rather than inside it, so it is fetched from object; its
            // status becomes head_type.
            JSONObject adv_info = object.optJSONObject("adv_info");
            if (info.code == 0 && adv_info != null) {
                info.head_type = adv_info.optString("status");
                info.head_content = adv_info.optString("content");
                info.head_file = adv_info.optString("file");
            }

        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String info_state;
        public String info_integral;
        public String phone_state;
        public String phone_integral;
        public String third_state;
        public String third_integral;
        public String sign_state;
        public String sign_integral;
        public String evaluate_state;
        public int evaluate_integral;
        public int evaluate_number;
        public String share_state;
        public int share_integral;
        public int share_number;
        public String adv_integral;
        public String head_content;
        public String head_type;
        public String head_file;
    }
}
