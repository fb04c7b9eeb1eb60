/*
 * Deletes a points conversion record by integral_order_id, which defaults to empty, and binds the
 * reply to Info through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品回收 列表 删除记录
 */
@HttpInlet("integral/conversion_record_delete")
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {

    public String integral_order_id = "";

    public RecoveryDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A binding error is printed and returned to the callback as null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
