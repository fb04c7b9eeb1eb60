/*
 * Loads the member-exclusive price table and returns each row as a MemberPost.Info.RankNext with a
 * rank name and a mark.
 */
package com.lc.klyl.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员专享价表: 第一行是表头, 其后每个等级一行
 */
@HttpInlet("rank/exclusive")
public class MemberExclusivePost extends BaseAsyPost<MemberExclusivePost.Info> {

    public MemberExclusivePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        // The rows sit in a result array. On a non-zero code or a missing array, the Info is still
        // returned, with code set and an empty list.
        if (info.code == 0 && result != null) {
            for (int i = 0; i < result.length(); i++) {
                // Rows reuse the RankNext type from MemberPost, so the header row is parsed the
                // same way as the rank rows.
                MemberPost.Info.RankNext item = new MemberPost.Info.RankNext();
                item.rank_name = result.optJSONObject(i).optString("rank_name");
                item.mark = result.optJSONObject(i).optString("mark");
                info.list.add(item);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public List<MemberPost.Info.RankNext> list = new ArrayList<>();
    }
}
