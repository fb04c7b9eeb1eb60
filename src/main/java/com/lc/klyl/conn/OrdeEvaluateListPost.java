/*
 * Fetches a page of the user's own reviews and maps the full reply onto EvaluateSuccessList
 * through JsonUtil, without looking at the code.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.EvaluateSuccessList;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的评价 (分页)
@HttpInlet("evaluate/evaluate_list")
public class OrdeEvaluateListPost extends BaseAsyPost<EvaluateSuccessList> {

    /**
     * Requested page, starting at 1.
     */
    public int page = 1;

    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> back) {
        super(back);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), EvaluateSuccessList.class);
    }
}
