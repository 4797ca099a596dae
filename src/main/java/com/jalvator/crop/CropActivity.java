/*
 * Runs an image crop screen. It reads crop settings from the launching Intent, sets up a uCrop
 * GestureCropImageView, and returns the saved file path as the "outputPath" result extra. submit
 * asks the view to crop and save into outputPath. CropResultCallback then either finishes at once
 * or runs BitmapAsyncTask, which rescales the image, makes it circular when that shape is chosen,
 * and saves it again before finishing. The two radio groups reach setCropShape and rotateImage
 * through their listeners. doodle opens DoodleActivity under request code 1, and the path it
 * returns replaces inputPath and reloads the image as PNG.
 */
package com.jalvator.crop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util2.ImageUtils;
import app.util2.Logger;

import com.jalvator.community.databinding.CropOptionsBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.doodle.DoodleActivity;
import com.jalvator.tool.R;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class CropActivity extends BaseActivity2 {
    static final String TAG = "CropActivity";
    /**
     * Parts of the crop ratio, both 1 by default; the target ratio is aspectX / aspectY.
     */
    private int aspectX, aspectY;
    /**
     * Compression quality given to cropAndSaveImage; 90 unless the Intent supplies one.
     */
    private int quality;
    private String inputPath;
    /**
     * Upper bounds for the result size, 0 by default; setCropShape and cropRectResult apply them
     * only when both are non-zero or positive.
     */
    int maxWidth, maxHeight;
    /**
     * outputFormat holds a Bitmap.CompressFormat name, and outputPath is both the save target and
     * the path returned in the result.
     */
    String outputFormat, outputPath;
    private GestureCropImageView cropImageView;
    /**
     * Set by CropResultCallback and kept so onDestroy can cancel a rescale that is still running.
     */
    BitmapAsyncTask asyncTask;
    CropOptionsBinding binding;
    /**
     * Its shape type, 0 for a rectangle or 1 for a circle, decides how CropResultCallback handles
     * the finished crop.
     */
    ShapeOverlayView overlayView;

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aspectX = getIntent().getIntExtra("aspectX", 1);
        aspectY = getIntent().getIntExtra("aspectY", 1);
        maxWidth = getIntent().getIntExtra("maxWidth", 0);
        maxHeight = getIntent().getIntExtra("maxHeight", 0);
        quality = getIntent().getIntExtra("quality", 90);
        outputFormat = getIntent().getStringExtra("outputFormat");
        inputPath = getIntent().getStringExtra("inputPath");
        boolean showTools = getIntent().getBooleanExtra("showTools", false);
        // An empty format becomes JPEG, and WEBP is also replaced by JPEG, so a WEBP request
        // yields a .jpg file.
        if (TextUtils.isEmpty(outputFormat)) {
            outputFormat = Bitmap.CompressFormat.JPEG.toString();
        } else if (TextUtils.equals(outputFormat, Bitmap.CompressFormat.WEBP.toString())) {
            outputFormat = Bitmap.CompressFormat.JPEG.toString();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_crop);
        binding.setActivity(this);
        binding.setCropped(showTools);
        // rotationGroup is wired to ShapeRadioListener and ratioGroup to RotateRadioListener;
        // after a choice, each listener resets the binding's rotation value to 0.
        binding.rotationGroup.setOnCheckedChangeListener(new ShapeRadioListener(this));
        binding.ratioGroup.setOnCheckedChangeListener(new RotateRadioListener(this));

        cropImageView = binding.cropView.getCropImageView();
        overlayView = (ShapeOverlayView) binding.cropView.getOverlayView();

        // 最大缩放比
        cropImageView.setMaxScaleMultiplier(10);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);
        // The 1.f factor forces float division: 16 and 9 give about 1.777, where int division
        // would give 1.
        cropImageView.setTargetAspectRatio(aspectX * 1.f / aspectY);
        cropImageView.setMaxResultImageSizeX(maxWidth);
        cropImageView.setMaxResultImageSizeY(maxHeight);

        // The path must exist before loadImage, which hands it to the view as the save target.
        outputPath = buildOutputPath(outputFormat);
        loadImage();
    }

    @Override
    protected void onDestroy() {
        if (null != asyncTask) {
            asyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Gives the view both the source Uri and the destination Uri. Any load failure is logged and
     * the activity finishes without calling setResult.
     */
    private void loadImage() {
        Uri uri = Uri.fromFile(new File(inputPath));
        Uri saveTo = Uri.fromFile(new File(outputPath));

        try {
            cropImageView.setImageUri(uri, saveTo);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            finish();
        }
    }

    /**
     * Type 0 restores the Intent's ratio and size bounds. Type 1 forces a square ratio and, when
     * both bounds are set, caps both sides at the smaller one, so 800 by 600 becomes 600 by 600.
     * The overlay's shape type is updated for every type.
     */
    final void setCropShape(int type) {
        switch (type) {
            case 0:
                cropImageView.setTargetAspectRatio(aspectX * 1.f / aspectY);
                cropImageView.setMaxResultImageSizeX(maxWidth);
                cropImageView.setMaxResultImageSizeY(maxHeight);
                break;
            case 1:
                // 圆形
                if (maxWidth != 0 && maxHeight != 0) {
                    int min = Math.min(maxWidth, maxHeight);
                    cropImageView.setTargetAspectRatio(1.0f);
                    cropImageView.setMaxResultImageSizeX(min);
                    cropImageView.setMaxResultImageSizeY(min);
                } else {
                    cropImageView.setTargetAspectRatio(1.0f);
                }
                break;
        }
        overlayView.setShapeType(type);
    }

    /**
     * Rotates to an absolute angle by applying the difference from the current angle, made
     * non-negative. Example: current 270 and target 90 give -180, which becomes 180, and 270 + 180
     * lands on 90 modulo 360. The current angle is truncated to int and read only after animations
     * are cancelled. The image is then refitted to the crop bounds.
     */
    void rotateImage(int rotate) {
        cropImageView.cancelAllAnimations();
        int c = (int) cropImageView.getCurrentAngle();
        int angle = rotate - c;
        if (angle < 0) {
            angle = 360 + angle;
        }
        cropImageView.postRotate(angle);
        cropImageView.setImageToWrapCropBounds();
    }

    /**
     * Any non-zero value, including 2 set by changeRotate, goes back to 0; only a 0 becomes 1.
     */
    public void changeShape(View view) {
        if (binding.getRotation() == 0) {
            binding.setRotation(1);
        } else {
            binding.setRotation(0);
        }
    }

    /**
     * Builds and stores a new timestamped path on every call, so BitmapAsyncTask saves to a new
     * file instead of over the one uCrop wrote.
     */
    String getOutputPath() {
        outputPath = buildOutputPath(outputFormat);
        return outputPath;
    }

    /**
     * Only the PNG format name maps to a .png extension; any other name gets .jpg. The file name
     * is the current time in milliseconds, placed in the directory returned by
     * BaseApplication.storage.
     */
    private String buildOutputPath(String fmt) {
        String ext;
        if (TextUtils.equals(fmt, Bitmap.CompressFormat.PNG.toString())) {
            ext = "png";
        } else {
            ext = "jpg";
        }
        File path = BaseApplication.storage.getDir(2, 3);
        String name = System.currentTimeMillis() + "." + ext;
        return new File(path, name).getAbsolutePath();
    }

    /**
     * Calls onHide, the counterpart of onShow in submit, then returns outputPath with RESULT_OK.
     */
    void finishWithResult() {
        onHide();
        Intent intent = new Intent();
        intent.putExtra("outputPath", outputPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void submit(View view) {
        onShow();
        // valueOf turns the stored format name back into the enum; the result arrives at
        // CropResultCallback.
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.valueOf(outputFormat),
                quality, new CropResultCallback(this));
    }

    /**
     * Rescales the file uCrop saved and writes it to a new path in the background. The arguments
     * are, in order: source path, target width, target height and shape type. The activity is held
     * weakly, so a screen that has been destroyed is skipped.
     */
    static class BitmapAsyncTask extends AsyncTask<Object, Void, String> {
        WeakReference<CropActivity> activity;

        BitmapAsyncTask(CropActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected void onPostExecute(String path) {
            CropActivity a = activity.get();
            if (null == a) return;
            if (null == path) {
                // Back to the file uCrop wrote, so a second submit starts from it again.
                a.outputPath = a.cropImageView.getImageOutputPath();
                a.onHide();
                return;
            }
            // getOutputPath already stored the new path in outputPath, so finishing returns the
            // rescaled file.
            a.finishWithResult();
        }

        @Override
        protected String doInBackground(Object... objects) {
            CropActivity a = activity.get();
            if (null == a) return null;
            try {
                String path = (String) objects[0];
                int width = (int) objects[1];
                int height = (int) objects[2];
                int shape = (int) objects[3];

                // Decodes the source using the target size, then scales the bitmap to width by
                // height.
                Bitmap bitmap = ImageUtils.decodeBitmapFromPath(path,
                        width, height);
                bitmap = ImageUtils.scaleBitmap(bitmap, width, height, true);

                // shape 1 is the circular crop
                if (shape == 1) {
                    bitmap = ImageUtils.toCircleBitmap(bitmap);
                }
                Logger.info(TAG, "scaleBitmap outWidth=" + bitmap.getWidth() +
                        ",outHeight=" + bitmap.getHeight());

                String output = a.getOutputPath();
                Bitmap.CompressFormat format;
                // The format follows the extension that getOutputPath chose from outputFormat;
                // cropCircleResult switches outputFormat to PNG before the task starts.
                if (output.endsWith("png")) {
                    format = Bitmap.CompressFormat.PNG;
                } else {
                    format = Bitmap.CompressFormat.JPEG;
                }
                ImageUtils.saveBitmap(bitmap, format, 100, output);
                return output;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the doodle screen. Its "path" extra becomes the new source, and the
        // output switches to PNG with a new path before the image reloads.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            inputPath = data.getStringExtra("path");
            outputFormat = Bitmap.CompressFormat.PNG.toString();
            outputPath = buildOutputPath(outputFormat);
            loadImage();
        }
    }

    public void changeRotate(View view) {
        if (binding.getRotation() == 0) {
            binding.setRotation(2);
        } else {
            binding.setRotation(0);
        }
    }

    /**
     * Resets the rotation value and sends the current source path to DoodleActivity under request
     * code 1.
     */
    public void doodle(View view) {
        binding.setRotation(0);
        Intent intent = new Intent(this, DoodleActivity.class);
        intent.putExtra("path", inputPath);
        startActivityForResult(intent, 1);
    }
}
