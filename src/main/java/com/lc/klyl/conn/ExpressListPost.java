/*
 * Fetches courier companies grouped by initial letter and flattens them into one list of adapter
 * Items, where each Letter header is followed by the Company entries of its group. For example,
 * result [{prefix "A", list [a1, a2]}, {prefix "B", list [b1]}] becomes Letter A, a1, a2, Letter
 * B, b1. Nothing is added when code is nonzero or the result array is missing.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.Company;
import com.lc.klyl.recycler.item.Letter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        // The message is kept only in Info here, not copied to TOAST.
        info.message = json.optString("message");
        info.code = json.optInt("code");

        if (info.code == 0) {
            JSONArray array = json.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    //物流公司首字母
                    Letter letter = new Letter();
                    letter.name = obj.optString("prefix");
                    // The header is added before its group is read, so a letter still appears when
                    // its list is missing or empty.
                    info.list.add(letter);


                    JSONArray list = obj.optJSONArray("list");
                    if (list != null) {

                        for (int j = 0; j < list.length(); j++) {
                            JSONObject ob = list.optJSONObject(j);
                            Company exp = new Company();
                            exp.id = ob.optString("express_id");
                            exp.name = ob.optString("name");
                            exp.code = ob.optString("code");
                            info.list.add(exp);
                        }

                    }
                }
            }
        }

        return info;
    }

    public class Info {

        public String message;
        public int code;
        /**
         * Item is used as the element type so headers and companies can share one list in order.
         * The list starts out empty, not null.
         */
        public List<Item> list = new ArrayList<>();


    }


}
