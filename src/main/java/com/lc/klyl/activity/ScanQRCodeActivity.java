/*
 * Lets the user take a photo or pick one from the album, decodes any QR code or barcode in it and
 * shows the text. StartActivity stores the caller's callback in a static field before launching.
 * After a successful decode the callback receives the text once, the field is cleared and the
 * screen closes. The base class handles capture and picking and reports the file path back through
 * resultPhotoPath.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lc.klyl.R;

/**
 * 扫一扫: 拍照或从相册选图, 识别图中的二维码/条形码, 结果交给 QRCode 回调后关闭
 */
public class ScanQRCodeActivity extends BasePictureActivity implements View.OnClickListener {

    public interface QRCode {
        void onQr(String code);
    }

    /**
     * Static so it reaches the new instance started by StartActivity. It is set before launch and
     * cleared after the first delivered result.
     */
    private static QRCode qrCode;

    private ImageView image;
    private TextView result;

    /**
     * Passing null just opens the scanner, and results are only displayed.
     */
    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scan_qrcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("扫一扫");
        image = (ImageView) findViewById(R.id.scan_image);
        result = (TextView) findViewById(R.id.scan_result);
        findViewById(R.id.scan_camera).setOnClickListener(this);
        findViewById(R.id.scan_album).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_camera:
                startCamera(image);
                break;
            case R.id.scan_album:
                startAlbum(image);
                break;
        }
    }

    /**
     * Copies the decoded bitmap's ARGB pixels row by row, with a stride equal to the width, into
     * one array for the luminance source. For example, a 100x50 image gives a 5000-int array.
     */
    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code;
        try {
            // HybridBinarizer turns the luminance into black and white, and MultiFormatReader
            // tries each supported format. Any exception, including no code found, shows the toast
            // and leaves the previous result text in place.
            code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            ToastUtils.showShort("未识别到二维码");
            return;
        }
        result.setText(code);
        // 直接打开本页 (没有回调) 时只显示结果
        if (qrCode != null) {
            qrCode.onQr(code);
            // Cleared before finishing so a later scan opened without a callback cannot call the
            // old one.
            qrCode = null;
            finish();
        }
    }
}
