/*
 * Launches the system image pick, camera capture and crop activities from whichever host it was
 * built with, using the caller's local and camera request codes. Capture and crop write to a
 * timestamped file under tempDir, kept in imageFile and imageFilePath so the caller can read it
 * when the result arrives. For a photo followed by a crop, the five-argument cropCameraImage
 * stores the crop values and opens the camera. The caller then calls cropCameraImage() on the
 * camera result. setFileProvider must be called before any launch, because every launch path uses
 * the provider.
 */
package com.jalvator.library.content;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.util2.Logger;
import com.jalvator.library.utils.UriUtil;

import java.io.File;

public class ImageSelector {

    private static final String TAG = ImageSelector.class.getSimpleName();
    /**
     * Request code for gallery picks and also for every crop, so crop results come back under this
     * code too.
     */
    private int local;
    private int camera;
    private String tempDir;
    /**
     * The constructor used sets exactly one of these three hosts. Launches and getContext check
     * activity, then fragment, and otherwise use v4fragment.
     */
    private Activity activity;
    private Fragment fragment;
    private android.support.v4.app.Fragment v4fragment;

    private File imageFile;
    private String imageFilePath;
    private boolean cameraFront;

    private CropParam cropParam;
    private FileProvider provider;

    public ImageSelector(@NonNull Activity activity, int local, int camera, @NonNull String tempDir) {
        this.activity = activity;
        init(local, camera, tempDir);
    }

    public ImageSelector(@NonNull Fragment fragment, int local, int camera, @NonNull String tempDir) {
        this.fragment = fragment;
        init(local, camera, tempDir);
    }

    public ImageSelector(@NonNull android.support.v4.app.Fragment v4fragment, int local, int camera, @NonNull String tempDir) {
        this.v4fragment = v4fragment;
        init(local, camera, tempDir);
    }

    private void init(int local, int camera, @NonNull String tempDir) {
        this.local = local;
        this.camera = camera;
        this.tempDir = tempDir;
    }

    public void setFileProvider(FileProvider provider) {
        this.provider = provider;
    }

    /**
     * Open local image intent
     */
    public void getLocalImage() {
        // A pick has no output file, so imageFile is cleared and the chosen image comes back in
        // the result intent.
        imageFile = null;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        provider.grantUriPermission(intent);
        if (activity != null) {
            activity.startActivityForResult(intent, local);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, local);
        } else {
            v4fragment.startActivityForResult(intent, local);
        }
    }

    /**
     * Open camera image intent
     */
    public void getCameraImage() {
        // JPEG's name never equals PNG's, so this file always ends in .jpg. For example, tempDir
        // "/tmp" at 123456 ms gives "/tmp/123456.jpg".
        imageFile = new File(getTempFileName(Bitmap.CompressFormat.JPEG.toString()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraFront) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.USE_FRONT_CAMERA", true);
        }
        Uri outUri = provider.getUri(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // Besides the flags, each activity that can handle the intent is granted read and write on
        // outUri directly, so the camera app can write the photo there.
        provider.grantUriPermission(intent);
        provider.grantUriPermission(intent, outUri);
        Logger.info(TAG, "getCameraImage outUri = " + outUri);

        if (activity != null) {
            activity.startActivityForResult(intent, camera);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, camera);
        } else {
            v4fragment.startActivityForResult(intent, camera);
        }
    }

    /**
     * 调用系统的裁剪图片的功能，可以设置宽高比例，目标大小，以及输出的格式
     *
     * @param uri          目标图片的uri（裁剪结果保存到新的临时文件中）
     * @param aspectX      宽的比例
     * @param aspectY      高的比例
     * @param outputX      宽的目标大小
     * @param outputY      高的目标大小
     * @param outputFormat 输出的格式
     */
    public void cropLocalImage(@NonNull Uri uri, int aspectX, int aspectY, int outputX, int outputY, String outputFormat) {
        Logger.info(TAG, "cropLocalImage " + uri);
        Context context = getContext();
        // A Uri from another provider whose authority contains a dot is resolved to a file path
        // and rewrapped with this app's provider. For example, authority "a.b" is rewrapped, while
        // "media" or the app's own authority is left alone, as is any Uri whose looked-up path is
        // empty.
        if (uri.getAuthority() != null &&
                uri.getAuthority().contains(".") &&
                !TextUtils.equals(provider.getAuthorities(), uri.getAuthority())) {
            String path = UriUtil.getMediaPath(context, uri);
            if (!TextUtils.isEmpty(path)){
                uri = provider.getUri(new File(path));
            }
        }
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // On devices whose manufacturer string contains HUAWEI, an equal aspect request is sent as
        // 9998 by 9999 instead of the given values. Unequal ratios are always sent unchanged.
        if (aspectX == aspectY && Build.MANUFACTURER.contains("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }

        // If either target size is 0, no size extras are sent at all.
        if (outputX != 0 && outputY != 0) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }

        // With return-data false, the cropped image is not requested in the result intent; it goes
        // to the outUri file set below.
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        intent.putExtra("outputFormat", outputFormat);
        // From here imageFile points to the crop output, so after a crop getImageFile returns the
        // cropped file rather than the source photo.
        imageFile = new File(getTempFileName(outputFormat));
        Uri outUri = provider.getUri(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        provider.grantUriPermission(intent);
        provider.grantUriPermission(intent, outUri);
        Logger.info(TAG, "cropLocalImage outUri = " + outUri);

        if (activity != null) {
            activity.startActivityForResult(intent, local);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, local);
        } else {
            v4fragment.startActivityForResult(intent, local);
        }
    }

    /**
     * set the camera is front
     *
     * @param cameraFront param
     */
    public void setCameraFront(boolean cameraFront) {
        this.cameraFront = cameraFront;
    }

    /**
     * Open camera by default params
     *
     * @param aspectX 宽的比例
     * @param aspectY 高的比例
     * @param outputX 宽的目标大小
     * @param outputY 高的目标大小
     */
    public void cropCameraImage(int aspectX, int aspectY, int outputX, int outputY) {
        // Defaults the output format to JPEG, which gives a .jpg file.
        cropCameraImage(aspectX, aspectY, outputX, outputY, Bitmap.CompressFormat.JPEG.toString());
    }

    /**
     * 调用系统相机拍照并保存裁剪参数，拍照返回后调用cropCameraImage()进行裁剪
     *
     * @param aspectX      宽的比例
     * @param aspectY      高的比例
     * @param outputX      宽的目标大小
     * @param outputY      高的目标大小
     * @param outputFormat 输出的格式
     */
    public void cropCameraImage(int aspectX, int aspectY, int outputX, int outputY, String outputFormat) {
        // These parameters are also saved in onSaveInstanceState and brought back by restoreState.
        cropParam = new CropParam();
        cropParam.aspectX = aspectX;
        cropParam.aspectY = aspectY;
        cropParam.outputX = outputX;
        cropParam.outputY = outputY;
        cropParam.outputFormat = outputFormat;
        getCameraImage();
    }

    /**
     * 按保存的裁剪参数裁剪拍摄的图片
     */
    public void cropCameraImage() {
        // Needs cropParam from the five-argument overload or from restoreState, and does nothing
        // if the photo file does not exist. Because cropping replaces imageFile, a second call
        // crops the previous crop output.
        if (imageFile != null && imageFile.exists()) {
            Uri uri = provider.getUri(imageFile);
            cropLocalImage(uri, cropParam.aspectX, cropParam.aspectY, cropParam.outputX, cropParam.outputY, cropParam.outputFormat);
        }
    }

    @NonNull
    private String getTempFileName(String format) {
        // Also sets imageFilePath as a side effect. Only the PNG format gets .png; any other
        // value, including null, gets .jpg. Two calls in the same millisecond give the same name.
        long timeStamp = System.currentTimeMillis();
        imageFilePath = tempDir + "/" + timeStamp;
        if (TextUtils.equals(format, Bitmap.CompressFormat.PNG.toString())) {
            imageFilePath += ".png";
        } else {
            imageFilePath += ".jpg";
        }
        return imageFilePath;
    }

    @Nullable
    public File getImageFile() {
        return imageFile;
    }

    @Nullable
    public String getImageFilePath() {
        return imageFilePath;
    }

    /**
     * The path and crop parameters survive recreation, so the camera result can still be found and
     * cropped after the host is restarted.
     */
    public void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing path leaves imageFile unchanged rather than clearing it.
            imageFilePath = savedInstanceState.getString("imagePath");
            if (imageFilePath != null) {
                imageFile = new File(imageFilePath);
            }
            int[] crop = savedInstanceState.getIntArray("cropParam");
            // Crop values are restored only from a four-element array. The format is read
            // separately and may be null, which later gives a .jpg file.
            if (crop != null && crop.length == 4) {
                cropParam = new CropParam();
                cropParam.aspectX = crop[0];
                cropParam.aspectY = crop[1];
                cropParam.outputX = crop[2];
                cropParam.outputY = crop[3];
                cropParam.outputFormat = savedInstanceState.getString("cropFormat");
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // The path is written even when null, and in that case restoreState leaves imageFile as it
        // was.
        outState.putString("imagePath", imageFilePath);
        if (cropParam != null) {
            outState.putIntArray("cropParam", new int[]{cropParam.aspectX, cropParam.aspectY,
                    cropParam.outputX, cropParam.outputY});
            outState.putString("cropFormat", cropParam.outputFormat);
        }
    }

    private Context getContext(){
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            // getActivity returns null if the fragment is not attached, and that null is then
            // passed to the media path lookup.
            return fragment.getActivity();
        } else {
            return v4fragment.getActivity();
        }
    }

    /**
     * Holds the crop values between opening the camera and cropping its photo.
     */
    private class CropParam {

        int aspectX;
        int aspectY;
        int outputX;
        int outputY;
        String outputFormat;

    }

}
