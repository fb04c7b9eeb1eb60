/*
 * Abstract dialog shown after a poster is saved, with share and cancel buttons; share calls
 * complete.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;

import com.lc.klyl.R;

/**
 * 海报已保存: 去分享 (complete) 或关闭
 */
public abstract class CollageImageSuccessDialog extends BaseDialog implements View.OnClickListener {

    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_image_success);
        findViewById(R.id.collage_image_share).setOnClickListener(this);
        findViewById(R.id.collage_image_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either button dismisses first, so complete runs after the dialog has been asked to
        // close.
        dismiss();
        if (v.getId() == R.id.collage_image_share) {
            complete();
        }
    }

    public abstract void complete();
}
