/*
 * Shows a confirm dialog with a caller-supplied title: tapping the coloured background runs the
 * subclass's onAffirm and closes it, and the cancel button only closes it. setAffirmText changes
 * the confirm label after construction.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView affirmTv;
    private FrameLayout affirmBg;

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView)findViewById(R.id.affirm_title)).setText(title);
        affirmTv= (TextView) findViewById(R.id.affirm_affirm);
        affirmBg= (FrameLayout) findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the background runs onAffirm; cancel falls through, and every click dismisses.
        switch (v.getId()) {
            case R.id.affirm_iv_bg:
                onAffirm();
                break;
        }
        dismiss();
    }

    /**
     * Replaces the confirm label; the view exists from construction on, so this can be called any
     * time afterwards.
     */
    public void setAffirmText(String str){
        affirmTv.setText(str);
    }

    public abstract void onAffirm();
}
