/*
 * A base class for pages that pick an image. startAlbum or startCamera records the target
 * ImageView and starts the picker. onActivityResult turns the result into a file in the external
 * cache, crops it to a centered square when getCrop says so, and then calls resultPhotoPath with
 * that view and the file path. The imageView and photo fields carry state from the start call to
 * the result, so one request is expected at a time.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图界面基类: 从相册或相机取得图片, 按 getCrop() 裁剪后交给 resultPhotoPath
 */
public abstract class BasePictureActivity extends BaseActivity {

    private static final int ALBUM = 1001;
    private static final int CAMERA = 1002;

    private ImageView imageView;
    private File photo;

    /**
     * The default crop settings. Subclasses override this to choose, through isCrop, whether the
     * picture is cropped.
     */
    protected AppCrop getCrop() {
        return new AppCrop();
    }

    protected abstract void resultPhotoPath(ImageView imageView, String path);

    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        photo = newPhoto();
        // The camera writes into the file through a content URI from the app's FileProvider.
        // FileProvider requires this authority (the package name plus .fileprovider) to match the
        // provider that the app declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and any earlier photo is left
        // untouched.
        if (resultCode != RESULT_OK || (requestCode != ALBUM && requestCode != CAMERA)) return;
        try {
            if (requestCode == ALBUM) {
                // An album pick is copied into a new cache file, so both sources end up as a plain
                // file path.
                photo = newPhoto();
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(photo)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns no more bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            if (getCrop().isCrop()) crop(photo);
            resultPhotoPath(imageView, photo.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片读取失败");
        }
    }

    private File newPhoto() {
        // The file is named by the current time in milliseconds and placed in the external cache
        // directory.
        return new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    }

    /** 居中裁成正方形 */
    private void crop(File file) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // The side is the shorter edge. A 400x300 image gives side 300 and offsets ((400-300)/2,
        // 0) = (50, 0), which keeps the middle 300x300.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try (OutputStream out = new FileOutputStream(file)) {
            // The original file is overwritten as JPEG at quality 90, so the path passed to
            // resultPhotoPath stays the same.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
