/*
 * Loads the help center's article categories and the articles under each, mapping the whole reply
 * onto HelpCenterList.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.HelpCenterList;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//帮助中心: 文章分类和每类下的文章
@HttpInlet("article/help")
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject o) throws Exception {
        super.parser(o);
        // JsonUtil fills every key that HelpCenterList declares from the whole reply text.
        return JsonUtil.parseJsonToBean(o.toString(), HelpCenterList.class);
    }
}
