/*
 * Shows a won physical prize and collects the delivery address for it. The constructor fills in
 * the prize image and title. It stores the order id in the shared LotterySetAddressPost. It then
 * shows either the address block or the "no address" block, depending on whether the result
 * already carries an address. Picking an address in AddressActivity overwrites the address id in
 * that same request object, and the confirm button sends it. A reply with code 0 closes the
 * dialog, so that request object is the state tying the constructor, the click handlers and the
 * reply callback together.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.activity.AddressActivity;
import com.lc.klyl.activity.MyLuckDrawActivity;
import com.lc.klyl.conn.LotteryHomePost;
import com.lc.klyl.conn.LotteryResultPost;
import com.lc.klyl.conn.LotterySetAddressPost;
import com.lc.klyl.entity.Address;
import com.lc.klyl.entity.Info;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog {
    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * Kept so the back button can start MyLuckDrawActivity from the context the dialog was created
     * with.
     */
    private Context mContext;

    /**
     * info supplies the order id and an optional saved address; prize supplies the image URL and
     * title. Neither may be null, because their fields are read without checks.
     */
    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        // Must come before any use of the bound view fields below, which stay null until binding
        // runs.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        // A fixed prefix is joined directly to prize_title with no separator.
        mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);

        // lotterySetAddressPost already exists here, because field initializers run right after
        // super(context) returns and before this constructor body.
        lotterySetAddressPost.activity_order_id = info.order_id;
        // Only one of the two blocks is made visible and neither is hidden, so their starting
        // visibility comes from the layout.
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            // Address parts are joined with no separator, e.g. province + city + area + street +
            // address in that order.
            mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        } else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }
        setBroad();
    }

    /**
     * All five bound views route here, and the view id picks the action.
     */
    @OnClick({R.id.lettery_good_dismiss, R.id.lettery_good_szdz, R.id.lettery_good_chooseadd, R.id.lettery_good_back, R.id.lettery_good_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lettery_good_szdz:
                // The picker reports back through this callback. A null address, meaning nothing
                // was chosen, leaves the shown address and the stored address id untouched.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            // Replaces the id that confirm will send, so the last picked address
                            // wins.
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            // Same handling as the set-address link, reached from the arrow beside an address that
            // is already shown.
            case R.id.lettery_good_chooseadd:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_back:
                // Closes the dialog first, then opens the draw history screen.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_confirm:
                // Sends the order id with whatever address id was set last. The dialog stays open
                // until the reply callback sees code 0.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Shared request object: the constructor and the picker callbacks fill its fields, and confirm
     * executes it.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the call succeeded. Only code 0 closes
            // the dialog, so on any other code the user can pick again and retry.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });
}
