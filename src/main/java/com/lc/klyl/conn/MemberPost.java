/*
 * Fetches member rank and growth data and maps the whole reply onto MemberInfo; the nested Info
 * class only holds the RankNext row type.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.MemberInfo;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 会员等级和成长值
 */
@HttpInlet("rank/index")
public class MemberPost extends BaseAsyPost<MemberInfo> {

    public MemberPost(AsyCallBack<MemberInfo> back) {
        super(back);
    }

    @Override
    protected MemberInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), MemberInfo.class);
    }

    /**
     * Info has no fields of its own and only nests RankNext, which MemberExclusivePost uses for
     * its table rows.
     */
    public static class Info {
        /** 一个等级: 名称和说明 (专享价表的一行) */
        public static class RankNext {
            public String rank_name;
            public String mark;
        }
    }
}
