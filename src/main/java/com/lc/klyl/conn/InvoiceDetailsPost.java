/*
 * Parses one invoice's detail into an Invoice. It returns null unless code is 0 and a result
 * object exists, and it sets no TOAST message.
 */
package com.lc.klyl.conn;

import com.lc.klyl.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票详情
 */
@HttpInlet("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPost<Invoice> {
    public String order_attach_id="";

    public InvoiceDetailsPost(AsyCallBack<Invoice> back) {
        super(back);
    }

    @Override
    protected Invoice parser(JSONObject object) throws Exception {
        super.parser(object);
        Invoice info = new Invoice();
        JSONObject result = object.optJSONObject("result");
        // The code is read directly rather than stored, because the Invoice is returned only on
        // success.
        if (object.optInt("code") == 0 && result != null) {
            // Several server keys are renamed: invoice_type to choose_invoice_type, taxer_number
            // to identification, address to invoice_address, phone to invoice_phone and rise to
            // rise_type.
            info.invoice_id = result.optString("invoice_id");
            info.choose_invoice_type = result.optString("invoice_type");
            info.create_time = result.optString("create_time");
            info.order_attach_id = result.optString("order_attach_id");
            info.rise_name = result.optString("rise_name");
            info.detail_type = result.optString("detail_type");
            info.identification = result.optString("taxer_number");
            info.invoice_address = result.optString("address");
            info.invoice_phone = result.optString("phone");
            info.bank = result.optString("bank");
            info.account = result.optString("account");
            info.download_links = result.optString("download_links");
            info.invoice_open_type = result.optString("invoice_open_type");
            info.express_value = result.optString("express_value");
            info.express_number = result.optString("express_number");
            info.billing_type = result.optString("billing_type");
            info.rise_type = result.optString("rise");
            // order_attach_id and order_attach_number both come from the response, so the result
            // carries the server's values rather than this request's field.
            info.order_attach_number = result.optString("order_attach_number");
            info.is_added_value_tax = result.optString("is_added_value_tax");
            return info;
        } else {
            return null;
        }
    }
}
