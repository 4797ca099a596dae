/*
 * Launches a camera app to write a photo into a new file under saveDir, and keeps that path so the
 * caller can read the file once the result returns. openCamera builds a timestamped path and turns
 * it into an output Uri through the FileUriHelper. It then grants access and starts the capture
 * with requestCode. saveState and restoreState carry the path through a Bundle under "imagePath",
 * so it survives the activity being recreated while the camera is open.
 */
package app.file;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.util2.Logger;

import java.io.File;

public class ImageSelector {
    private static final String TAG = "ImageSelector";

    private Activity activity;
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    private int pickCode;
    private int requestCode;
    private String saveDir;
    private File imageFile;
    private String imagePath;

    private FileUriHelper fileHelper;

    private boolean useFrontCamera = false;

    public ImageSelector(Activity activity, int pickCode, int requestCode,
                         String saveDir) {
        this.activity = activity;
        configure(pickCode, requestCode, saveDir);
    }

    private void configure(int pickCode, int requestCode, String saveDir) {
        this.pickCode = pickCode;
        this.requestCode = requestCode;
        this.saveDir = saveDir;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * A null bundle or a missing key leaves both fields as they were. The File is rebuilt from the
     * path because only the string is saved.
     */
    public void restoreState(android.os.Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath");
            if (imagePath != null) {
                imageFile = new File(imagePath);
            }
        }
    }

    /**
     * Must be called before openCamera, which uses the helper without a null check.
     */
    public void setFileHelper(FileUriHelper fileHelper) {
        this.fileHelper = fileHelper;
    }

    public void openCamera() {
        // JPEG's enum name is passed as the format, so generateImagePath takes the .jpg branch. It
        // also sets imagePath as a side effect.
        imageFile = new File(generateImagePath(Bitmap.CompressFormat.JPEG.toString()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (useFrontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.USE_FRONT_CAMERA", true);
        }

        Uri outUri = fileHelper.getUriForFile(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        fileHelper.addPermissionFlags(intent);
        fileHelper.grantUriToPackages(intent, outUri);

        Logger.info(TAG, "getCameraImage outUri = " + outUri);
        // The launcher is picked in the order activity, framework fragment, support fragment. The
        // constructor sets activity, so objects built through it take the first branch.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            supportFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds saveDir + "/" + current millis + extension. For example, saveDir "/pics" at 12345 ms
     * gives "/pics/12345.jpg". Any format other than PNG's name yields .jpg, and two calls in the
     * same millisecond produce the same path.
     */
    private String generateImagePath(String format) {
        long curTime = System.currentTimeMillis();

        imagePath = saveDir + "/" + curTime;
        if (TextUtils.equals(format, Bitmap.CompressFormat.PNG.toString())) {
            imagePath += ".png";
        } else {
            imagePath += ".jpg";
        }

        return imagePath;
    }

    /**
     * Stores null when no capture has been started. restoreState then leaves imageFile unset.
     */
    public void saveState(android.os.Bundle outState) {
        outState.putString("imagePath", imagePath);
    }
}
