/*
 * Shows a share poster with a product image, title, price and a QR code built from a given string.
 * Tapping the poster background saves a screenshot of the dialog window as a JPEG in the public
 * Pictures folder. The save reads the window's drawing cache, which the constructor turns on. The
 * dialog then closes and a CollageImageSuccessDialog opens. Its complete() callback calls the
 * abstract coShare(), which each subclass supplies.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {
    public Context mContext;
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    public String goodImage;
    public String goodPrice;
    public GoodSharePosterDialog(Context context,
                                 String image,
                                 String title,
                                 String price,
                                 String qrStr) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        // Binding searches the window's decor view, so it must follow setContentView. The
        // annotated fields stay null until then.
        ButterKnife.bind(this);
        // Turning on and building the decor view's drawing cache lets saveMyBitmap read the
        // rendered dialog as a Bitmap.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The price gets a "¥" prefix before MoneyUtils.setMoneyAndSymbol formats it with the
        // factor .7f.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, .7f));
        // 二维码展示
        try {
            // Width and height both use getWidthHeight(210), so the QR bitmap is square. If
            // encoding throws, the stack trace is printed and the QR view stays empty.
            Bitmap Bitmap = QRCodeUtil.Create2DCode(qrStr,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(Bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
            // The save runs before dismiss because it captures this dialog's own window.
            saveMyBitmap();
            this.dismiss();
            new CollageImageSuccessDialog(getContext()) {
                @Override
                public void complete() {
                   coShare();
                }
            }.show();
    }

    public void saveMyBitmap( )  {

        // The target directory is the "ishop" subfolder of the shared Pictures directory. It is
        // created if it does not exist; the result of mkdirs is not checked.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        file = file.getAbsoluteFile();
        File appDir = new File(file, "ishop");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name is the current time in milliseconds followed by ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file2);

        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns early, so no toast, media scan or
            // MediaStore insert happens.
            return;
        }
        try {
            // Writes the captured window bitmap at JPEG quality 100, the highest. The finally
            // block closes the stream whether or not flush throws.
            getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(mContext,"图片保存到了"+fileName, Toast.LENGTH_LONG).show();

        // The new file is announced to the system three ways: through MediaScannerConnection, by
        // inserting it into MediaStore Images, and with a scan-file broadcast.
        MediaScannerConnection.scanFile(mContext, new String[]{file2.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file2.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file2.getPath()))));
    }
    /**
     * Called from the success dialog's complete(), after the poster has been saved and this dialog
     * dismissed.
     */
    public abstract void  coShare();
}
