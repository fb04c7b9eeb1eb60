/*
 * Requests the details of one store article, named by store_id and article_id, and turns the full
 * response JSON into a ShopDynamicDetail. If the conversion throws, it prints the stack trace and
 * returns null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.ShopDynamicDetail;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/article_view")
public class DynamicDetailsPost extends BaseAsyPostForm<ShopDynamicDetail> {
    public String store_id;//	是	int	店铺id
    public String article_id;

    public DynamicDetailsPost(AsyCallBack<ShopDynamicDetail> back) {
        super(back);
    }

    @Override
    protected ShopDynamicDetail parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ShopDynamicDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
