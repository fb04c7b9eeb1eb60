/*
 * Encodes text with ZXing into black-and-white bitmaps: either a QR code of a requested size, or a
 * CODE_128 barcode with an optional caption band. Both copy the BitMatrix into a row-major int
 * array, one ARGB pixel per cell, and hand it to Bitmap.setPixels with the row width as stride.
 */
package com.lc.klyl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码和条形码图片
 */
public class QRCodeUtil {

    /** 把文字编成 width x height 的黑白二维码 */
    public static Bitmap Create2DCode(String str, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese encode, and margin 1 keeps a one-module quiet
        // zone instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // Encoding errors reach the caller as WriterException.
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 把内容编成 CODE_128 条形码
     *
     * @param displayCode 为 true 时在条形码下方写出内容
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        try {
            // The matrix can be wider than desiredWidth, so the loops below use its own width and
            // height.
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap barcode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            barcode.setPixels(pixels, 0, width, 0, 0, width, height);
            if (!displayCode) {
                return barcode;
            }
            // The caption band is twice the text size: for height 100, textSize is 20, the bitmap
            // grows to 140 and the centred baseline sits at 130.
            int textSize = height / 5;
            Bitmap withCode = Bitmap.createBitmap(width, height + textSize * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(withCode);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(barcode, 0, 0, null);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(contents, width / 2f, height + textSize * 1.5f, paint);
            return withCode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
