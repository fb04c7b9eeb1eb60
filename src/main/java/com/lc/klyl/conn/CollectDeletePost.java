/*
 * POST request carrying two comma-separated id lists. The parser maps the whole reply onto Info
 * with no code check and no catch, so a mapping error propagates out of parser.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//取消收藏内容: article_id、collect_article_id 都是逗号分隔的多个 id
@HttpInlet("collect/article_delete")
public class CollectDeletePost extends BaseAsyPost<Info> {

    public String article_id;
    public String collect_article_id;

    public CollectDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
