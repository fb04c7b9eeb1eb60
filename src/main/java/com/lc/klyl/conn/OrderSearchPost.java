/*
 * Fetches a page of orders filtered by status, delivery type and keyword, and maps the reply onto
 * OrderListBean through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.OrderListBean;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//订单列表: 按状态 (空为全部), 配送方式和关键字
@HttpInlet("order/order_list")
public class OrderSearchPost extends BaseAsyPost<OrderListBean> {

    /**
     * The filter fields start as null and the page starts at 1. None of them is validated in this
     * class.
     */
    public String status;
    public int page = 1;
    public String distribution_type;
    public String keyword;

    public OrderSearchPost(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), OrderListBean.class);
    }
}
