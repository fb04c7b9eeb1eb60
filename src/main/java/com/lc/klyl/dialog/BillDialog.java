/*
 * Bottom dialog that edits the paper invoice of one order. The constructor wires the option
 * buttons, draws the default state (ordinary invoice, individual) and asks InvoiceGetLastPost for
 * the order's last invoice, whose reply fills the form and may change the options. show keeps
 * invoice_type, rise and the visible field groups in step. confirm checks the fields required by
 * the current mode and sends them through EditOrderInvoice. On a reply code of 0 the dialog closes
 * and InvoiceOrderActivity opens with store_id, order_attach_id and the invoice type.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.activity.InvoiceOrderActivity;
import com.lc.klyl.activity.ShopAddressActivity;
import com.lc.klyl.conn.EditOrderInvoice;
import com.lc.klyl.conn.InvoiceGetLastPost;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.eventbus.Invoice;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 订单的发票 (纸质, 邮寄): 普通发票或增值税专用发票, 个人或单位, 抬头税号、增值税资料和收票人.
 * 打开时带出上次的开票信息; 确定后修改订单发票, 再去付邮寄运费. 不开发票则关闭
 */
public class BillDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.order_inv_delete)
    ImageView orderInvDelete;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_bill_title)
    EditText etBillTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nsrsbh)
    EditText etNsrsbh;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_company_name_zzs)
    EditText etCompanyNameZzs;
    @BindView(R.id.et_nsrsbh_zzs)
    EditText etNsrsbhZzs;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.ll_zzs)
    LinearLayout llZzs;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_suozaidiqu_text)
    TextView tvSuozaidiquText;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ll)
    LinearLayout ll;

    private Context context;
    private String order_attach_id;
    /**
     * Stays empty unless the last-invoice reply supplies one; it is forwarded to
     * InvoiceOrderActivity.
     */
    private String store_id = "";
    private String invoice_type = "0";//0 普通发票 1 增值税专用发票
    private String rise = "1";//1 个人 2 单位
    /**
     * Set only by the address picker callback. confirm rejects an empty area, so a region must be
     * picked before submitting.
     */
    private String province = "", city = "", area = "";

    /**
     * Field initializers run before the constructor body calls execute, so editOrderInvoice
     * already exists by the time this callback can fire.
     */
    private InvoiceGetLastPost invoiceGetLastPost = new InvoiceGetLastPost(new AsyCallBack<InvoiceGetLastPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, InvoiceGetLastPost.Info info) throws Exception {
            // Without a previous invoice the form keeps its defaults.
            if (info.invoice == null) {
                return;
            }
            Invoice invoice = info.invoice;
            // The previous invoice id is stored on the edit request and is sent with it in
            // confirm.
            editOrderInvoice.invoice_id = invoice.invoice_id;
            store_id = invoice.store_id;
            // Values are normalized: any choose_invoice_type other than "1" counts as ordinary,
            // and any rise_type other than "2" counts as individual.
            invoice_type = "1".equals(invoice.choose_invoice_type) ? "1" : "0";
            rise = "2".equals(invoice.rise_type) ? "2" : "1";
            etBillTitle.setText(invoice.rise_name);
            etCompanyName.setText(invoice.company);
            etNsrsbh.setText(invoice.identification);
            // The same company name and tax number fill both the ordinary and the VAT fields, so
            // switching modes keeps them.
            etCompanyNameZzs.setText(invoice.company);
            etNsrsbhZzs.setText(invoice.identification);
            etRegisterAddress.setText(invoice.invoice_address);
            etRegisterPhone.setText(invoice.invoice_phone);
            etBank.setText(invoice.bank);
            etBankNo.setText(invoice.account);
            // Redraws with the loaded options. The receiver fields and the region are not filled
            // from the last invoice.
            show(invoice_type, rise);
        }
    });

    private EditOrderInvoice editOrderInvoice = new EditOrderInvoice(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 closes the dialog and moves on; any other code just shows the message
            // and leaves the form open.
            if (info.code == 0) {
                dismiss();
                //邮寄发票的运费订单
                context.startActivity(new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", store_id)
                        .putExtra("order_attach_id", order_attach_id).putExtra("type", invoice_type));
            }
        }
    });

    public BillDialog(Context context, String order_attach_id) {
        super(context);
        setContentView(R.layout.dialog_bill);
        getWindow().setGravity(Gravity.BOTTOM);
        // setContentView must come before ButterKnife.bind, because the bound views are looked up
        // in the content layout.
        ButterKnife.bind(this);
        this.context = context;
        this.order_attach_id = order_attach_id;
        for (View view : new View[]{orderInvDelete, tvPt, tvZzs, tvPerson, tvCompany, tvSuozaidiqu, tvSuozaidiquText, tvNoBill, tvConfirm}) {
            view.setOnClickListener(this);
        }
        ChangeUtils.setViewBackground(tvConfirm);
        ChangeUtils.setViewBackgroundS(tvNoBill);
        ChangeUtils.setTextColor(tvGoodDetail);
        // Draws the default state before the request, so the form is usable while the last invoice
        // loads.
        show(invoice_type, rise);
        invoiceGetLastPost.order_attach_id = order_attach_id;
        invoiceGetLastPost.execute();
    }

    /** 增值税专用发票只开给单位, 填增值税资料; 普通发票选个人 (填抬头) 或单位 (填名称和税号) */
    private void show(String invoice_type, String rise) {
        this.invoice_type = invoice_type;
        // A VAT invoice forces rise to "2". For example, show("1", "1") stores rise "2", and a
        // later tap on ordinary calls show("0", "2"), so company stays selected.
        this.rise = invoice_type.equals("1") ? "2" : rise;
        boolean zzs = invoice_type.equals("1");
        choose(tvPt, !zzs);
        choose(tvZzs, zzs);
        choose(tvPerson, this.rise.equals("1"));
        choose(tvCompany, this.rise.equals("2"));
        // The individual button is hidden in VAT mode, since that mode always uses rise "2".
        tvPerson.setVisibility(zzs ? View.GONE : View.VISIBLE);
        // Exactly one of the three field groups is visible: the title for ordinary individual,
        // company name and tax number for ordinary company, and the VAT details for VAT.
        etBillTitle.setVisibility(!zzs && this.rise.equals("1") ? View.VISIBLE : View.GONE);
        llCompany.setVisibility(!zzs && this.rise.equals("2") ? View.VISIBLE : View.GONE);
        llZzs.setVisibility(zzs ? View.VISIBLE : View.GONE);
    }

    /**
     * A chosen button is marked selected and tinted through ChangeUtils; an unchosen one is greyed
     * with text_gray.
     */
    private void choose(TextView view, boolean choose) {
        view.setSelected(choose);
        if (choose) {
            ChangeUtils.setTextColor(view);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_inv_delete:
            case R.id.tv_no_bill:
                dismiss();
                break;
            case R.id.tv_pt:
                // The mode and holder buttons keep the other current choice and go through show,
                // which applies the VAT rule.
                show("0", rise);
                break;
            case R.id.tv_zzs:
                show("1", rise);
                break;
            case R.id.tv_person:
                show(invoice_type, "1");
                break;
            case R.id.tv_company:
                show(invoice_type, "2");
                break;
            case R.id.tv_suozaidiqu:
            case R.id.tv_suozaidiqu_text:
                // The region is chosen in ShopAddressActivity. The callback stores the three names
                // and shows them joined by single spaces.
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a) {
                        province = p.name;
                        city = c.name;
                        area = a.name;
                        tvSuozaidiquText.setText(province + " " + city + " " + area);
                    }
                });
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        boolean zzs = invoice_type.equals("1");
        // Picks the name field for the mode: VAT company name, ordinary company name, or ordinary
        // title. The tax number likewise comes from the VAT field or the ordinary field.
        String riseName = zzs ? text(etCompanyNameZzs) : rise.equals("2") ? text(etCompanyName) : text(etBillTitle);
        String taxer = zzs ? text(etNsrsbhZzs) : text(etNsrsbh);
        if (TextUtil.isNull(riseName)) {
            // The message depends on rise, which is also "2" in VAT mode, so a VAT invoice asks
            // for the company name.
            ToastUtils.showShort(rise.equals("2") ? "请填写单位名称" : "请填写发票抬头");
            return;
        }
        // A tax number is required whenever rise is "2", which includes every VAT invoice.
        if (rise.equals("2") && TextUtil.isNull(taxer)) {
            ToastUtils.showShort("请填写纳税人识别号");
            return;
        }
        if (zzs && (TextUtil.isNull(text(etRegisterAddress)) || TextUtil.isNull(text(etRegisterPhone))
                || TextUtil.isNull(text(etBank)) || TextUtil.isNull(text(etBankNo)))) {
            ToastUtils.showShort("请填写完整的增值税发票资料");
            return;
        }
        // Receiver name, phone, picked area and detail address are required in every mode.
        // Province and city need no separate check because the same pick sets all three.
        if (TextUtil.isNull(text(etReceiverName)) || TextUtil.isNull(text(etReceiverPhone))
                || TextUtil.isNull(area) || TextUtil.isNull(text(etDetailAddress))) {
            ToastUtils.showShort("请填写完整的收票人信息");
            return;
        }
        editOrderInvoice.invoice_type = invoice_type;
        editOrderInvoice.rise = rise;
        editOrderInvoice.rise_name = riseName;
        editOrderInvoice.detail_type = "1";
        // Fields that do not apply to the mode are sent as empty strings; for example, an
        // individual ordinary invoice sends no tax number, registered address, phone or bank data.
        editOrderInvoice.taxer_number = rise.equals("2") ? taxer : "";
        editOrderInvoice.address = zzs ? text(etRegisterAddress) : "";
        editOrderInvoice.phone = zzs ? text(etRegisterPhone) : "";
        editOrderInvoice.bank = zzs ? text(etBank) : "";
        editOrderInvoice.account = zzs ? text(etBankNo) : "";
        editOrderInvoice.consignee_name = text(etReceiverName);
        editOrderInvoice.consignee_phone = text(etReceiverPhone);
        editOrderInvoice.address_province = province;
        editOrderInvoice.address_city = city;
        editOrderInvoice.address_area = area;
        editOrderInvoice.address_street = "";
        editOrderInvoice.address_details = text(etDetailAddress);
        // invoice_id, if the last-invoice reply set it, goes out with these fields.
        editOrderInvoice.execute(context);
    }

    private String text(EditText editText) {
        // Trimmed, so leading and trailing spaces are neither checked nor sent.
        return editText.getText().toString().trim();
    }
}
