/*
 * Dialog showing a QR code for a shared link, with a title chosen by good_type and a close button;
 * tapping outside the dialog also closes it.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 分享链接的二维码, 好友扫码参与: good_type 1 拼团, 2 砍价, 其余为商品
 */
public class CollageEwmDialog extends BaseDialog {

    public CollageEwmDialog(Context context, String url, String good_type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        setCanceledOnTouchOutside(true);
        TextView title = findViewById(R.id.collage_ewm_title);
        // good_type "1" and "2" get their own titles; any other value, such as "0", falls through
        // to the goods title.
        switch (good_type) {
            case "1":
                title.setText("好友扫码参与拼团");
                break;
            case "2":
                title.setText("好友扫码帮你砍价");
                break;
            default:
                title.setText("好友扫码查看商品");
                break;
        }
        try {
            // The QR bitmap is square, with a side of 400 units scaled to the screen by
            // ScaleScreenHelperFactory. If creation throws, the stack trace is printed and the
            // image stays empty.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(400);
            ((ImageView) findViewById(R.id.collage_ewm_qr)).setImageBitmap(QRCodeUtil.Create2DCode(url, size, size));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.collage_ewm_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
