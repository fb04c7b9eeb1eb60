/*
 * Loads one level of the address linkage for a parent_id and turns it into ExpressAddressItem rows
 * tagged with the caller's type. Levels 4 and 5 get a leading extra entry with id "0": level 4
 * gets it whenever the code is 0, and level 5 only when result is present. The Info is returned
 * even on a non-zero code, with the message and an empty list.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("address/linkage")
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info>{
    /**
     * parent_id defaults to empty; type is copied onto the Info and onto every item built below.
     */
    public String parent_id = "";
    public int type;

    public ProvineCityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.type = type;
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code==0) {
            JSONArray result = t.optJSONArray("result");
            // Example: type 4 with an empty result array gives a one-item list holding only the id
            // "0" entry, while type 5 with two areas gives three items, the id "0" entry first.
            if (type==4){
                ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                expressAddressItem.type = type;
                expressAddressItem.id = "0";
                expressAddressItem.name = "暂不选择";
                info.list.add(expressAddressItem);
            }
            if (result!=null) {
                if (type==5){
                    ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                    expressAddressItem.type = type;
                    expressAddressItem.id = "0";
                    expressAddressItem.name = "全市";
                    info.list.add(expressAddressItem);
                }
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.optJSONObject(i);
                    ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                    expressAddressItem.type = type;
                    expressAddressItem.id = item.optString("area_id");
                    expressAddressItem.name = item.optString("area_name");
                    info.list.add(expressAddressItem);
                }
            }
        }
        return info;
    }

    public class Info{
        public int code;
        public String message;
        public int type;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
