/*
 * Fetches one page of the user's collected articles and builds a CollectArticleListInfo holding
 * the paging numbers and one ContentItem per article. The code is stored but not checked, so the
 * info is returned even when the reply carries no data.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.CollectArticleListInfo;
import com.lc.klyl.recycler.item.ContentItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//我收藏的内容(文章), 分页
@HttpInlet("collect/article_list")
public class MyCollectArticleListGet extends BaseAsyGet<CollectArticleListInfo> {

    /**
     * Requested page number, starting at the first page.
     */
    public int page = 1;

    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        CollectArticleListInfo info = new CollectArticleListInfo();
        info.code = o.optInt("code");
        // Without a "data" object the paging fields keep their defaults and the list stays empty.
        JSONObject data = o.optJSONObject("data");
        if (data != null) {
            info.total = data.optInt("total");
            info.current_page = data.optInt("current_page");
            info.per_page = data.optInt("per_page");
            JSONArray array = data.optJSONArray("data");
            // The null test in the loop condition lets a reply with no inner "data" array produce
            // an empty list rather than fail.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                ContentItem item = new ContentItem();
                item.collect_article_id = object.optString("collect_article_id");
                item.article_id = object.optString("article_id");
                item.title = object.optString("title");
                item.file = object.optString("file");
                item.create_time = object.optString("create_time");
                info.list.add(item);
            }
        }
        return info;
    }
}
