/*
 * Submits an after-sale request for one ordered item and maps the reply onto Info through
 * JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//提交售后申请
@HttpInlet("refund/apply")
public class RefundApplyPost extends BaseAsyPost<Info> {

    /**
     * Every request field is a plain string, null until the caller sets it. None is validated in
     * this class.
     */
    public String order_goods_id;
    public String type;//1 仅退款, 2 退货退款
    public String reason;
    public String goods_state;
    public String refund_price;
    public String explain;
    public String images;//上传后的图片地址, 逗号分隔
    public String express_id;//退货的物流公司

    public RefundApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // A mapping exception leaves parser unchanged; it is not turned into null.
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
