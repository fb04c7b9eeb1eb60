/*
 * Sends an invoice-supplement form and converts the reply to the shared Info entity through
 * JsonUtil. Most fields default to empty strings, while rise and detail_type default to "1".
 * inlet() returns the httpInlet field rather than a fixed value, so a caller sets it before
 * sending.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

//补充电子发票
@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

    public String order_attach_id = "";
    public String rise = "1";//发票抬头 是否公司似乎  1是 2否
    public String rise_name = "";//单位名称
    public String detail_type = "1";

    public String company = "";

    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";

    public String bank = "";
    public String account = "";

    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_attr = "";//是否双证 是否内部

    public String httpInlet;

    public String invoice_type;



    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected String inlet() {
        // Returns httpInlet exactly as it is; while the field is unset, that value is null.
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A conversion failure is printed and turned into a null result instead of reaching the
        // caller as an exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
