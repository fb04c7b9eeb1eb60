/*
 * Holds the invoice fields used to edit the invoice of a past order, and turns the reply into a
 * BaseModle. Every field starts as null until the caller sets it.
 */
package com.lc.klyl.conn;

import com.google.gson.Gson;
import com.lc.klyl.entity.BaseModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description 修改历史订单里商家发票
 */
@HttpInlet("invoice_explain/editInvoice")
public class EditOrderInvoice extends BaseAsyPost<BaseModle> {

    public EditOrderInvoice(AsyCallBack<BaseModle> back) {
        super(back);
    }

    public String invoice_id; // 发票id
    public String invoice_type; //增票资质(0:不需要他 1:企业购买后下载上传)
    public String rise; // 抬头(1:个人 2行业)
    public String rise_name; // 单位名称或个人姓名
    public String detail_type;//内容类型(1:明细 2:大类)
    public String taxer_number;//纳税人识别号
    public String address;//注册地址
    public String phone;//注册电话
    public String bank;//银行名称
    public String account;//银行账号
    public String consignee_name; // 收件人姓名
    public String consignee_phone; // 收件人电话
    public String address_province; // 所在省
    public String address_city; // 所在市
    public String address_area; // 所在区
    public String address_street; // 所在街道
    public String address_details; // 详情地址


    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        // Unlike most parsers in this package, this one skips super.parser and TOAST and maps the
        // whole response with a new Gson. A Gson failure is thrown on to the caller instead of
        // becoming null.
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), BaseModle.class);
    }
}
