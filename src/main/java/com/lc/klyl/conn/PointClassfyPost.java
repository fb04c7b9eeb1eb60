/*
 * Maps the whole integral classify reply onto PointClassfyModel with Gson; it does not call
 * super.parser and returns the model whatever the response code is.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.entity.PointClassfyModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/classify")
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel>{

    public PointClassfyPost(AsyCallBack<PointClassfyModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointClassfyModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(),PointClassfyModel.class);
    }
}
