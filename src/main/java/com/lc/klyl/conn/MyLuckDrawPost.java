/*
 * Fetches a page of the user's lottery win records and lets Gson map the whole reply onto
 * MyLuckDrawBean, without checking the result code.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.entity.MyLuckDrawBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的中奖记录, 分页
@HttpInlet("lottery/record")
public class MyLuckDrawPost extends BaseAsyPost<MyLuckDrawBean> {

    /**
     * Requested page, starting at 1.
     */
    public int page = 1;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), MyLuckDrawBean.class);
    }
}
