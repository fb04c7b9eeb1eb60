/*
 * A centred prize popup whose only action is closing itself through its delete icon. A touch
 * outside it closes it too.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;

public class PrizeDialog extends BaseDialog {

    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;
    @BindView(R.id.prize_money)
    TextView mPrizeMoney;

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding assigns the icon and the money text and wires onClick, so it must follow
        // setContentView.
        ButterKnife.bind(this);

    }


    /**
     * Wired by PrizeDialog_ViewBinding and not by a listener in this class.
     */
    @OnClick(R.id.prize_delete)
    public void onClick() {

        dismiss();
    }
}
