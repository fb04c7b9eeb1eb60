/*
 * Shows a confirm dialog from the dialog_affirm_shouyin layout: tapping the coloured background
 * calls the subclass's onAffirm and then closes it, and the cancel button just closes it. It also
 * stores a start time and holds a 15-minute countdown with one-second ticks whose callbacks do
 * nothing.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

public abstract class Affirm2Dialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout affirmBg;
    /**
     * 15 * 60 * 1000 = 900000 ms, that is, 15 minutes.
     */
    private long totalTime = 15 * 60 * 1000;  //总计时时长
    private long timeInterval = 1000;         //倒计时间隔时间

    private final long startTime;    // 开始时间

    private CountDownTimer timer = new CountDownTimer(totalTime, timeInterval) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };


    /**
     * startTime is final, so it is fixed for the dialog's lifetime.
     */
    public Affirm2Dialog(Context context, long startTime) {
        super(context);
        setContentView(R.layout.dialog_affirm_shouyin);
        affirmBg = (FrameLayout) findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        this.startTime = startTime;
    }

    @Override
    public void onClick(View v) {
        // Only the background triggers onAffirm; cancel and any other id fall through, and every
        // click ends in dismiss.
        switch (v.getId()) {
            case R.id.affirm_iv_bg:
                onAffirm();
                break;
            default:
                break;
        }
        dismiss();
    }


    public abstract void onAffirm();
}
