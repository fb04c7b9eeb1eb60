/*
 * Fetches which fields of the distributor application form are displayed and which are required,
 * as a pair of ints for each field. Each of the six fields is looked up as its own object under
 * data. An absent object leaves both of its ints at 0. A nonzero code returns null, and code 0
 * returns the filled Info.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/distribution_form_set")
public class DistributionSetGet extends BaseAsyGet<DistributionSetGet.Info> {

    public DistributionSetGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);

        Info info = new Info();
        // The server message is stored in the inherited TOAST field before code is checked, so it
        // is set even when null is returned.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");

        if (info.code == 0) {
            JSONObject o1 = o.optJSONObject("data");

            // One local variable is reused for all six lookups. Each block reads only its own key,
            // so the blocks can be reordered freely.
            JSONObject object = o1.optJSONObject("real_name");
            if (object != null) {
                // optInt returns 0 for a missing key, so an entry without display or require reads
                // as 0, the same as an explicit 0.
                info.real_name_display = object.optInt("display");
                info.real_name_require = object.optInt("require");
            }

            object = o1.optJSONObject("id_card");
            if (object != null) {
                info.id_card_display = object.optInt("display");
                info.id_card_require = object.optInt("require");
            }

            object = o1.optJSONObject("wechat_no");
            if (object != null) {
                info.wechat_no_display = object.optInt("display");
                info.wechat_no_require = object.optInt("require");
            }

            object = o1.optJSONObject("phone");
            if (object != null) {
                info.phone_display = object.optInt("display");
                info.phone_require = object.optInt("require");
            }

            object = o1.optJSONObject("sex");
            if (object != null) {
                info.sex_display = object.optInt("display");
                info.sex_require = object.optInt("require");
            }

            object = o1.optJSONObject("address");
            if (object != null) {
                info.address_display = object.optInt("display");
                info.address_require = object.optInt("require");
            }

            // Returned only for code 0. Any other code returns null, so callers must handle null
            // rather than reading code from an Info.
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;

        //真实姓名是否显示 1为显示，0为隐藏
        public int real_name_display;
        //真实姓名是否为必填项 1为显示，0为隐藏
        public int real_name_require;

        //身份证是否显示 1为显示，0为隐藏
        public int id_card_display;
        //身份证是否为必填项 1为显示，0为隐藏
        public int id_card_require;

        //微信号是否显示 1为显示，0为隐藏
        public int wechat_no_display;
        //微信号是否为必填项 1为显示，0为隐藏
        public int wechat_no_require;

        //手机号是否显示 1为显示，0为隐藏
        public int phone_display;
        //手机号是否为必填项 1为显示，0为隐藏
        public int phone_require;

        //性别是否显示 1为显示，0为隐藏
        public int sex_display;
        //性别是否为必填项 1为显示，0为隐藏
        public int sex_require;

        //地址是否显示 1为显示，0为隐藏
        public int address_display;
        //地址是否为必填项 1为显示，0为隐藏
        public int address_require;
    }

}
