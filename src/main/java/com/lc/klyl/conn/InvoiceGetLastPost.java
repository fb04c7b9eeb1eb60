/*
 * With code 0, it fills a new Invoice from result, then copies company, tax number, address,
 * phone, bank, account and contact details from the nested InvoiceAttach object. Either object may
 * be absent, which leaves info.invoice null or its attachment fields unset. A non-zero code
 * returns null, after TOAST already holds the message.
 */
package com.lc.klyl.conn;

import com.lc.klyl.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 发票获取上次的开票信息
 */
@HttpInlet("invoice_explain/reopening")
public class InvoiceGetLastPost extends BaseAsyPostForm<InvoiceGetLastPost.Info> {
    public String order_attach_id = "";

    public InvoiceGetLastPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                // The Invoice is created only when result exists, so a success response without
                // result returns an Info whose invoice is null.
                info.invoice = new Invoice();
                info.invoice.invoice_id = result.optString("invoice_id");
                info.invoice.choose_invoice_type = result.optString("invoice_type");
                info.invoice.invoice_code = result.optString("invoice_code");
                info.invoice.invoice_number = result.optString("invoice_number");
                info.invoice.rise_name = result.optString("rise_name");
                info.invoice.rise_type = result.optString("rise");
                info.invoice.amount = result.optString("amount");
                info.invoice.create_time = result.optString("create_time");
                info.invoice.store_id = result.optString("store_id");
                info.invoice.detail_type = result.optString("detail_type");
                info.invoice.status = result.optString("status");
                info.invoice.order_attach_id = result.optString("order_attach_id");
                info.invoice.invoice_attr = result.optString("invoice_attr");
                // InvoiceAttach is looked up with that exact capitalisation; its identification,
                // address and phone map to identification, invoice_address and invoice_phone.
                JSONObject InvoiceAttach = result.optJSONObject("InvoiceAttach");
                if (InvoiceAttach != null) {
                    info.invoice.invoice_attach_id = InvoiceAttach.optString("invoice_attach_id");
                    info.invoice.company = InvoiceAttach.optString("company");
                    info.invoice.identification = InvoiceAttach.optString("identification");
                    info.invoice.invoice_address = InvoiceAttach.optString("address");
                    info.invoice.invoice_phone = InvoiceAttach.optString("phone");
                    info.invoice.bank = InvoiceAttach.optString("bank");
                    info.invoice.account = InvoiceAttach.optString("account");
                    info.invoice.person_mobile = InvoiceAttach.optString("person_mobile");
                    info.invoice.person_mail = InvoiceAttach.optString("person_mail");
                }
            }

            return info;
        } else {
            return null;
        }
    }

    /**
     * Serializing Info also serializes its invoice field, so Invoice must be Serializable as well
     * or writing the object fails.
     */
    public class Info implements Serializable {
        public String message;
        public int code;
        public Invoice invoice;
    }
}
