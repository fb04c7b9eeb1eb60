/*
 * Shows a won coupon-type prize with its image and title, and offers close, draw again and
 * confirm. Close and draw again only dismiss the dialog. Confirm depends on
 * currentInfo.prize_type: type "2" finishes LotteryActivity, and any other type opens
 * CouponActivity.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.activity.CouponActivity;
import com.lc.klyl.activity.LotteryActivity;
import com.lc.klyl.conn.LotteryHomePost;
import com.lc.klyl.conn.LotteryResultPost;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * Public, so callers can replace it after construction. When it is null, confirm does nothing
     * and the dialog stays open.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info currentInfo, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        this.currentInfo = currentInfo;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_dismiss, R.id.lottery_coupon_again, R.id.lottery_coupon_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            // Draw again and close both just dismiss, returning to the screen underneath.
            case R.id.lottery_coupon_dismiss:
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if (currentInfo != null) {
                    // The type is compared as a string, and prize_type must be non-null because
                    // equals is called on it.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    // Dismisses after either navigation, but only when currentInfo is set.
                    dismiss();
                }
                break;
        }
    }
}
