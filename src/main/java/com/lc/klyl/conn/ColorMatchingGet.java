/*
 * GET request with no fields whose parser reads theme colours and feature switches by hand. It
 * always returns an Info; on a non-zero code only code and message are set, and TOAST also gets
 * the message. ShowSwitch and AppInfo start as objects holding empty strings, so callers can read
 * them even when the reply omits those sections.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 配色和功能开关
 */
@HttpInlet("setting/color_matching")
public class ColorMatchingGet extends BaseAsyGet<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            // data is used without a null check, so a code-0 reply must contain a data object.
            info.primary_hex = data.optString("primary_hex");
            info.deputy_hex = data.optString("deputy_hex");
            JSONObject object = data.optJSONObject("show_switch");
            // A missing section leaves its empty-string defaults in place.
            if (object != null) {
                info.show_switch.is_balance = object.optString("is_balance");
                info.show_switch.pattern = object.optString("pattern");
            }
            object = data.optJSONObject("app_info");
            if (object != null) {
                info.app_info.contact = object.optString("contact");
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        //主色
        public String primary_hex;
        //辅色
        public String deputy_hex;
        public ShowSwitch show_switch = new ShowSwitch();
        public AppInfo app_info = new AppInfo();
    }

    public static class ShowSwitch {
        //余额是否显示 1为显示
        public String is_balance = "";
        //首页样式: 0 单店, 1 单店(新), 2 多店, 3 多店(旧), 4 服装
        public String pattern = "";
    }

    public static class AppInfo {
        //客服电话
        public String contact = "";
    }
}
