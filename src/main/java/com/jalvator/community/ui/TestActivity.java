/*
 * Sandbox activity: on creation it renders a QR code for a fixed URL into the bound image view,
 * 200 dp square with the launcher icon in it. The private helpers each try one thing on their own:
 * splitting and joining colour channels, grabbing a video frame, picking an MP3, and asking for
 * storage access before opening the photo picker for a square crop. They log what they get, and
 * picker results come back through onActivityResult, told apart by the two request codes.
 */
package com.jalvator.community.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.zxing.WriterException;
import com.jalvator.community.R;
import com.jalvator.community.databinding.ActivityTestBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MediaUtils;
import app.util2.DisplayUtils;
import app.util2.Logger;
import com.jalvator.library.utils.UriUtil;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.qrcodescan.QrCodeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class TestActivity extends BaseActivity2 {


    private static final String TAG = TestActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult uses to tell the photo picker result from the audio
     * picker result.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_MP3 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test);

        // Pixel size of the square QR bitmap.
        int size = DisplayUtils.dpToPx(this, 200);
        String url = "https://www.baidu.com";
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
        // The QR code is only built when the launcher drawable is a plain bitmap; otherwise, or
        // when encoding throws WriterException, the image view stays empty.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap icon = bitmapDrawable.getBitmap();
            try {
                Bitmap bitmap = QrCodeUtil.createQRCode(url, size, icon);
                binding.image.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Splits an ARGB int into channels. Alpha uses a signed shift, so 0xFF112233 gives a = -1 with
     * r, g and b 17, 34 and 51. toHex still rebuilds the same colour, because -1 shifted left by
     * 24 is 0xFF000000.
     */
    private int[] toRGB(int value) {
        int a = (value & 0xFF000000) >> 24;
        int r = (value & 0x00FF0000) >> 16;
        int g = (value & 0x0000FF00) >> 8;
        int b = (value & 0x000000FF);

        Log.i(TAG, "a = " + a);
        Log.i(TAG, "r = " + r);
        Log.i(TAG, "g = " + g);
        Log.i(TAG, "b = " + b);
        return new int[] {a, r, g, b };
    }

    /**
     * Recombines [a, r, g, b] and logs it in hex; Integer.toHexString drops leading zeros, so
     * 0x00112233 logs as 112233.
     */
    private static void toHex(int[] rgb) {
        int color = rgb[0] << 24 | rgb[1] << 16 | rgb[2] << 8 | rgb[3];
        String hex = Integer.toHexString(color);
        Log.i(TAG, "hex = " + hex);
    }

    /**
     * Logs the frame MediaUtils pulls from the video at out's absolute path.
     */
    private void success(File out) {
        Bitmap bitmap = MediaUtils.getVideoFrame(out.getAbsolutePath());
        Log.i(TAG, "bitmap = " + bitmap);
    }

    /**
     * Asks any app that handles ACTION_GET_CONTENT to return an audio/mpeg file, with the result
     * under REQUEST_MP3.
     */
    private void pickAudio() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/mpeg");
        startActivityForResult(intent, REQUEST_MP3);
    }


    /**
     * On grant the picker opens for cropping; on refusal the app's permission dialog is shown
     * instead. The subscription is kept in disposables.
     */
    private void requestStorageThenCrop() {
        RxPermissions rxPermissions = new RxPermissions(this);
        Disposable disposable = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        cropLocal();// 申请成功
                    } else {
                        Dialog dialog = AppUtils.createPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        dialog.show();
                    }
                });
        disposables.track(disposable);
    }

    /**
     * 裁切
     */
    private void cropLocal() {
        hideKeyboard();
        // Single-photo picker without camera or compression, cropped to a 100:100 ratio and saved
        // as PNG; the chosen path comes back in the "imagePath" extra.
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("showCamera", false);
        intent.putExtra("compress", false);
        intent.putExtra("mulit", false);
        intent.putExtra("aspectX", 100);
        intent.putExtra("aspectY", 100);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; an audio Uri is turned into a file path through UriUtil only
        // when it is present.
        if (REQUEST_IMAGE == requestCode && RESULT_OK == resultCode) {
            String path = data.getStringExtra("imagePath");
            Logger.info(TAG, "path = " + path);
        } else if (REQUEST_MP3 == requestCode && RESULT_OK == resultCode) {
            Uri uri = data.getData();
            Logger.info(TAG, "uri = " + uri);
            if (uri != null) {
                String path = UriUtil.getMediaPath(this, uri);
                Logger.info(TAG, "path = " + path);
            }
        }
    }

}
