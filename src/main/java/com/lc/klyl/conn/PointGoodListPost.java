/*
 * Maps the integral goods reply onto PointGoodListModel with Gson, without calling super.parser or
 * checking the code.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.entity.PointGoodListModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/goods")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel>{
    /**
     * Caller-set values default to page 1 and type "0"; integral_classify_id starts as null.
     */
    public int page = 1;
    public String type = "0";
    public String integral_classify_id;

    public PointGoodListPost(AsyCallBack<PointGoodListModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointGoodListModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(),PointGoodListModel.class);
    }
}
