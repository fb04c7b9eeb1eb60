/*
 * Loads a page of gifts that can be redeemed with points and maps the response with Gson into the
 * nested ExchangeGift, Data and GiftBean classes. Their field names must match the JSON keys
 * exactly for the values to be filled.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("invite_app/integral_list")
public class ExchangeGiftListPost extends BaseAsyPost<ExchangeGiftListPost.ExchangeGift> {
    /**
     * page has no initial value, so it is 0 unless the caller sets it.
     */
    public int page;

    public ExchangeGiftListPost(AsyCallBack<ExchangeGift> back) {
        super(back);
    }

    @Override
    protected ExchangeGiftListPost.ExchangeGift parser(JSONObject json) throws Exception {
        // The message is copied to TOAST before mapping, and super.parser is not called.
        TOAST = json.optString("message");
        return new Gson().fromJson(json.toString(), ExchangeGift.class);
    }

    public class ExchangeGift {
        public String message;
        public int code;
        /**
         * This is filled from the "result" key. When that key is absent, it stays null.
         */
        public ExchangeGiftListPost.ExchangeGift.Data result;

        public class Data {
            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<GiftBean> data;

            public class GiftBean {
                public String integral_name;
                public String price;
                public String integral;
                public String invite_app_log_id;
                public String integral_id;
                public String file;
                public String integral_number;
            }
        }
    }
}
