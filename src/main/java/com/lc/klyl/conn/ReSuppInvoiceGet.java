/*
 * Asks for an invoice to be issued again for an order attachment. The caller fills the title and
 * tax details, and the reply is bound to Info through JsonUtil, giving null on a binding error.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 再次开通发票的接口
 */
@HttpInlet("invoice/anew")
public class ReSuppInvoiceGet extends BaseAsyPostForm<Info> {

    /**
     * invoice_type has no default and stays null unless set; the other fields start as empty
     * strings, except rise and detail_type, which start at "1".
     */
    public String invoice_type;

    public String order_attach_id="";

    public String rise = "1";

    /**
     * 抬头名称 (单位或者个人名字）
     */
    public String rise_name = "";

    public String detail_type = "1";

    /**
     * 公司名称
     */
    public String company = "";

    /**
     * 纳税人识别号
     */
    public String identification = "";

    /**
     * 注册地址
     */
    public String invoice_address = "";

    /**
     * 注册电话
     */
    public String invoice_phone = "";

    /**
     * 开户银行
     */
    public String bank = "";

    /**
     * 银行账户
     */
    public String account = "";

    /**
     * 个人手机
     */
    public String person_mobile = "";

    /**
     * 个人邮箱
     */
    public String person_mail = "";

    public ReSuppInvoiceGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Binding errors are printed and swallowed, so the callback gets null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
