/*
 * Requests the hot-article list declared as home/hot_list and maps the whole JSON reply onto a
 * HotListItem via JsonUtil. page starts at 1 and is not read by parser.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.HotListItem;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {


    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> back) {
        super(back);
    }

    @Override
    protected HotListItem parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        HotListItem bean = null;
        try {
            // A mapping failure is printed and yields null instead of being thrown.
            bean = JsonUtil.parseJsonToBean(jsonObject.toString(), HotListItem.class);

        }catch (Exception e){
            e.printStackTrace();
        }

        return bean;
    }
}
