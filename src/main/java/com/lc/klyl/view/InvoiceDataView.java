/*
 * Binds one Invoice object to a form of paired choice labels and text fields. setInvoice fills
 * missing codes with "1", copies stored text into the fields and calls show. Each label click
 * changes one code on that same Invoice and calls show again, which reselects the labels and
 * toggles the company and VAT sections. canInv checks the fields in a fixed order and copies them
 * back only when every check passes, so typed text reaches the Invoice only through a successful
 * canInv. setInvoice has to run before any click or canInv, because both read the invoice field.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.eventbus.Invoice;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;

/**
 * 发票填写: 发票类型 (普通/增值税专用), 抬头类型 (个人/单位), 抬头、税号、增值税资料、收票人、发票内容.
 * canInv 检查填写并写回 Invoice
 */
public class InvoiceDataView extends LinearLayout implements View.OnClickListener {

    /**
     * This is the exact object passed to setInvoice, not a copy, so code changes and the final
     * write-back land in the caller's instance.
     */
    private Invoice invoice;
    private TextView normal, vat, person, company, detail, category;
    private EditText riseName, identification, address, phone, bank, account, mobile, mail;
    private View companyLayout, vatLayout;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_invoice_data, this, true);
        normal = findViewById(R.id.invoice_data_normal);
        vat = findViewById(R.id.invoice_data_vat);
        person = findViewById(R.id.invoice_data_person);
        company = findViewById(R.id.invoice_data_company);
        detail = findViewById(R.id.invoice_data_detail);
        category = findViewById(R.id.invoice_data_category);
        riseName = findViewById(R.id.invoice_data_rise_name);
        identification = findViewById(R.id.invoice_data_identification);
        address = findViewById(R.id.invoice_data_address);
        phone = findViewById(R.id.invoice_data_phone);
        bank = findViewById(R.id.invoice_data_bank);
        account = findViewById(R.id.invoice_data_account);
        mobile = findViewById(R.id.invoice_data_mobile);
        mail = findViewById(R.id.invoice_data_mail);
        companyLayout = findViewById(R.id.invoice_data_company_layout);
        vatLayout = findViewById(R.id.invoice_data_vat_layout);
        for (View view : new View[]{normal, vat, person, company, detail, category}) {
            view.setOnClickListener(this);
        }
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // A missing code becomes "1", which is the value the normal, person and detail labels
        // select. The default is written into the caller's object, so later equals calls always
        // have a value to compare.
        if (TextUtil.isNull(invoice.choose_invoice_type)) invoice.choose_invoice_type = "1";
        if (TextUtil.isNull(invoice.rise_type)) invoice.rise_type = "1";
        if (TextUtil.isNull(invoice.detail_type)) invoice.detail_type = "1";
        riseName.setText(invoice.rise_name);
        identification.setText(invoice.identification);
        address.setText(invoice.invoice_address);
        phone.setText(invoice.invoice_phone);
        bank.setText(invoice.bank);
        account.setText(invoice.account);
        mobile.setText(invoice.person_mobile);
        mail.setText(invoice.person_mail);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_data_normal:
                invoice.choose_invoice_type = "1";
                break;
            case R.id.invoice_data_vat:
                //增值税专用发票只开给单位
                invoice.choose_invoice_type = "2";
                invoice.rise_type = "2";
                break;
            case R.id.invoice_data_person:
                // While a VAT invoice is chosen, the person click changes nothing, so the title
                // stays company. show still runs and redraws the same state.
                if (invoice.choose_invoice_type.equals("1")) invoice.rise_type = "1";
                break;
            case R.id.invoice_data_company:
                invoice.rise_type = "2";
                break;
            case R.id.invoice_data_detail:
                invoice.detail_type = "1";
                break;
            case R.id.invoice_data_category:
                invoice.detail_type = "2";
                break;
        }
        show();
    }

    /**
     * Every label state is derived from the three codes, so while a code is "1" or "2" exactly one
     * label of its pair is selected. Company fields show only for title "2", and VAT fields only
     * for type "2".
     */
    private void show() {
        choose(normal, invoice.choose_invoice_type.equals("1"));
        choose(vat, invoice.choose_invoice_type.equals("2"));
        choose(person, invoice.rise_type.equals("1"));
        choose(company, invoice.rise_type.equals("2"));
        choose(detail, invoice.detail_type.equals("1"));
        choose(category, invoice.detail_type.equals("2"));
        companyLayout.setVisibility(invoice.rise_type.equals("2") ? VISIBLE : GONE);
        vatLayout.setVisibility(invoice.choose_invoice_type.equals("2") ? VISIBLE : GONE);
    }

    /**
     * The selected state and the ChangeUtils color go together, and an unselected label falls back
     * to the gray resource color.
     */
    private void choose(TextView view, boolean choose) {
        view.setSelected(choose);
        if (choose) {
            ChangeUtils.setTextColor(view);
        } else {
            view.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * 填写完整时写回 invoice 并返回 true, 否则提示缺少的一项
     */
    public boolean canInv() {
        // Checks run in the order title, tax number, VAT details, then receiver phone, and only
        // the first one that fails is toasted. Mail is never required.
        String rise = riseName.getText().toString().trim();
        boolean isCompany = invoice.rise_type.equals("2");
        boolean isVat = invoice.choose_invoice_type.equals("2");
        if (TextUtil.isNull(rise)) {
            ToastUtils.showShort("请填写发票抬头");
            return false;
        }
        // A tax number is required only for a company title. Within this view's own clicks,
        // choosing VAT also sets the company title.
        if (isCompany && TextUtil.isNull(identification.getText().toString())) {
            ToastUtils.showShort("请填写纳税人识别号");
            return false;
        }
        // All four VAT fields must be filled, and only when the VAT type is chosen.
        if (isVat && (TextUtil.isNull(address.getText().toString()) || TextUtil.isNull(phone.getText().toString())
                || TextUtil.isNull(bank.getText().toString()) || TextUtil.isNull(account.getText().toString()))) {
            ToastUtils.showShort("请填写完整的增值税发票资料");
            return false;
        }
        if (TextUtil.isNull(mobile.getText().toString())) {
            ToastUtils.showShort("请填写收票人手机号");
            return false;
        }
        // Fields that do not apply are overwritten with empty strings rather than kept. For
        // example, a normal personal invoice ends with company, identification and all four VAT
        // fields set to "" even if text was typed there earlier. For a company title, company
        // repeats the title text.
        invoice.rise_name = rise;
        invoice.company = isCompany ? rise : "";
        invoice.identification = isCompany ? identification.getText().toString().trim() : "";
        invoice.invoice_address = isVat ? address.getText().toString().trim() : "";
        invoice.invoice_phone = isVat ? phone.getText().toString().trim() : "";
        invoice.bank = isVat ? bank.getText().toString().trim() : "";
        invoice.account = isVat ? account.getText().toString().trim() : "";
        invoice.person_mobile = mobile.getText().toString().trim();
        invoice.person_mail = mail.getText().toString().trim();
        return true;
    }
}
