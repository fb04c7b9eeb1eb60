/*
 * Handles the hot-article detail request declared as home/hot_view and turns the whole reply into
 * a HotDetailsBean through JsonUtil. article_id is a public field for callers to set; parser does
 * not read it.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.HotDetailsBean;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {


    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> back) {
        super(back);
    }

    @Override
    protected HotDetailsBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        HotDetailsBean bean = null;
        try {
            // The full reply object, not only a data part, is re-serialized and mapped. Any
            // mapping exception is printed and null is returned.
            bean = JsonUtil.parseJsonToBean(jsonObject.toString(), HotDetailsBean.class);

        }catch (Exception e){
            e.printStackTrace();
        }

        return bean;
    }


}
