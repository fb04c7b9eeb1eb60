/*
 * Bottom sheet that shows an exchange offer from ExchangeDetails. It shows up to three pictures
 * from the offer's list, the actual price, the spend threshold, the title, the integral cost and
 * the member's current integral. Taps on the pictures, "look all", the exchange button and the
 * integral text call abstract hooks that a subclass supplies. Every tap then dismisses the dialog.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.CouponExchangeNowPost;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_rl)
    ImageView bg;

    @BindView(R.id.change_good_dia_pic1)

    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;

    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails exchangeDetails) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        ButterKnife.bind(this);
        // Each picture container is hidden when the list is too short for it. With 2 entries only
        // rl_pic3 is hidden; with 0, all three are. A null list would throw here.
        if (exchangeDetails.list.size() < 1) {
            rl_pic1.setVisibility(View.GONE);
        }
        if (exchangeDetails.list.size() < 2) {
            rl_pic2.setVisibility(View.GONE);
        }
        if (exchangeDetails.list.size() < 3) {
            rl_pic3.setVisibility(View.GONE);
        }
        // For a short list, get(i) throws IndexOutOfBoundsException, which the empty catch
        // swallows. Only pictures that exist get loaded, into containers that stayed visible.
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(1), mChangeGoodDiaPic2);

        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(2), mChangeGoodDiaPic3);

        } catch (Exception e) {

        }
        // actual_price is passed through MoneyUtils.clearD before it is displayed.
        this.mChangeGoodDiaMoney.setText(MoneyUtils.clearD(exchangeDetails.actual_price));
        // The threshold text is built around exchangeDetails.price, and the texts below around
        // integral and member_integral.
        this.price.setText("满" + exchangeDetails.price + "可用");
        mChangeGoodDiaType.setText(exchangeDetails.title);
        mChangeGoodDiaDuihuan.setText("花" + exchangeDetails.integral + "积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有" + exchangeDetails.member_integral + "个积分、去领积分>");
        // ChangeUtils.setViewColor is applied to the exchange button after its text is set.
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);

    }

    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_lookall, R.id.change_good_dia_duihuan, R.id.change_good_dia_zjf, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            // The delete button calls no hook and only closes the dialog.
            case R.id.change_good_dia_delete:
                this.dismiss();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();

                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
        }
        // Runs after every case, so each hook returns before the dialog closes.
        this.dismiss();
    }

    /**
     * Subclasses supply this for the exchange button and the five hooks below for the other
     * clickable views.
     */
    public abstract void onDuiHuan();

    public abstract void onGetInte();

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();
}
