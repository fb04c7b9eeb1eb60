/*
 * Pickup voucher built entirely in the constructor from a PrivateStoreItem. It shows the pickup
 * code as text, the goods name and price on two lines, and the pickup address. When the code is
 * not empty, it also shows a QR image of the code. The QR side length is the screen-scale helper's
 * value for 300, and qrCode paints the ZXing bit matrix pixel by pixel into a bitmap. The close
 * button only dismisses.
 */
package com.lc.klyl.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.PrivateStoreItem;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 自提订单的提货凭证: 提货码 (文字和二维码), 商品, 价格和自提点地址
 */
public class ZtddThpzDialog extends BaseDialog {

    public ZtddThpzDialog(Activity activity, PrivateStoreItem item) {
        super(activity);
        setContentView(R.layout.dialog_ztdd_thpz);
        ((TextView) findViewById(R.id.ztdd_code)).setText(item.documentTitle);
        ((TextView) findViewById(R.id.ztdd_good)).setText(item.good_name + "\n" + item.good_price);
        ((TextView) findViewById(R.id.ztdd_address)).setText(item.address_name);
        // The QR step is skipped when documentTitle is empty per TextUtil.isNull, leaving the
        // ImageView as the layout defines it.
        if (!TextUtil.isNull(item.documentTitle)) {
            ((ImageView) findViewById(R.id.ztdd_qr)).setImageBitmap(qrCode(item.documentTitle, ScaleScreenHelperFactory.getInstance().getWidthHeight(300)));
        }
        findViewById(R.id.ztdd_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes a size-by-size RGB_565 bitmap and sets each pixel black where the matrix bit is set
     * and white otherwise; for size 300 that is 90,000 setPixel calls. On WriterException the
     * trace is printed and the bitmap is returned without the code drawn.
     */
    private static Bitmap qrCode(String text, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        try {
            // Requesting size by size from the writer makes the matrix match the bitmap, so the
            // same x and y index both.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
