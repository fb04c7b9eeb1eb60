/*
 * Multipart request with no fields whose parser builds city groups keyed by first letter. Unlike
 * the code-gated parsers here, it never returns null: a non-zero code or a missing result gives an
 * Info with an empty list. The message goes into both info and the inherited TOAST.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.LetterItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//城市列表, 按首字母分组
@HttpInlet("address/city")
public class CityListPost extends BaseAsyPostForm<CityListPost.Info> {

    public CityListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0 && result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject groupJson = result.optJSONObject(i);
                Group group = new Group();
                group.letter = groupJson.optString("letter");
                JSONArray cities = groupJson.optJSONArray("list");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    LetterItem item = new LetterItem();
                    // Each city entry must be a JSON object; only its area_name is kept, as the
                    // LetterItem name.
                    item.name = cities.optJSONObject(j).optString("area_name");
                    group.list.add(item);
                }
                info.list.add(group);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<Group> list = new ArrayList<>();
    }

    /**
     * An inner class, built through the enclosing request in parser.
     */
    public class Group {
        public String letter;//首字母
        public List<LetterItem> list = new ArrayList<>();
    }
}
