/*
 * Serializable invoice record, so it can be put in an Intent extra. Every code is a String, so the
 * values in the class note are compared as text, e.g. "2".equals(choose_invoice_type) for the
 * special VAT invoice and "2".equals(rise_type) for a company title. The company, bank and account
 * fields only matter for the company or VAT cases. isChoose is the only boolean and defaults to
 * false until set.
 */
package com.lc.klyl.eventbus;

import java.io.Serializable;

/**
 * 发票信息: 下单时填写的, 也是发票详情和上次开票信息接口的结果.
 * choose_invoice_type 1 普通发票 2 增值税专用发票; rise_type 1 个人 2 单位; detail_type 1 商品明细 2 商品类别
 */
public class Invoice implements Serializable {
    public String invoice_id;
    public String choose_invoice_type;
    public String create_time;
    public String order_attach_id;
    public String rise_name;//抬头
    public String rise_type;
    public String detail_type;
    public String identification;//纳税人识别号
    public String company;//单位名称
    public String invoice_address;//注册地址
    public String invoice_phone;//注册电话
    public String bank;//开户银行
    public String account;//银行账号
    public String person_mobile;//收票人手机
    public String person_mail;//收票人邮箱
    public String download_links;
    public String invoice_open_type;
    public String express_value;
    public String express_number;
    public String billing_type;
    public String order_attach_number;
    public String is_added_value_tax;
    public String invoice_code;
    public String invoice_number;
    public String amount;
    public String store_id;
    public String status;
    public String invoice_attr;
    public String invoice_attach_id;
    public boolean isChoose;//是否开发票
}
