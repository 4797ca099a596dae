/*
 * Receives uCrop's crop result for CropActivity and decides whether the saved image is final or
 * needs a second pass through BitmapAsyncTask. A circular overlay always takes the second pass; a
 * rectangle takes it only when it must be scaled up to the bounds.
 */
package com.jalvator.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import app.util2.Logger;

import com.yalantis.ucrop.callback.BitmapCropCallback;

class CropResultCallback implements BitmapCropCallback {
    final CropActivity activity;

    CropResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int imageWidth,
                                int imageHeight) {
        Logger.info(CropActivity.TAG, "resultUri = " + resultUri);
        Logger.info(CropActivity.TAG, "imageWidth = " + imageWidth + ", imageHeight = " + imageHeight);
        // shape 1 is the circular crop
        if (activity.overlayView.getShapeType() != 1) {
            cropRectResult(imageWidth, imageHeight);
        } else {
            cropCircleResult(imageWidth, imageHeight);
        }
    }

    /**
     * The circle goes into a square whose side is the smaller bound. outputFormat is switched to
     * PNG before the task asks for its output path, so the saved file is a PNG.
     */
    private void cropCircleResult(int imageWidth, int imageHeight) {
        int min = Math.min(activity.maxWidth, activity.maxHeight);
        activity.outputFormat = Bitmap.CompressFormat.PNG.toString();
        activity.asyncTask = new CropActivity.BitmapAsyncTask(activity);
        activity.asyncTask.execute(activity.outputPath, min, min,
                activity.overlayView.getShapeType());
    }

    /**
     * A second pass runs only when both bounds are set and the crop is smaller on both sides.
     * Example: with bounds of 800 by 600, a 400 by 300 crop is rescaled to 800 by 600, while a
     * 1000 by 300 crop finishes as it is.
     */
    private void cropRectResult(int imageWidth, int imageHeight) {
        if (activity.maxWidth > 0 && activity.maxHeight > 0 &&
                imageWidth < activity.maxWidth &&
                imageHeight < activity.maxHeight) {
            activity.asyncTask = new CropActivity.BitmapAsyncTask(activity);
            activity.asyncTask.execute(activity.outputPath, activity.maxWidth,
                    activity.maxHeight, activity.overlayView.getShapeType());
        } else {
            activity.finishWithResult();
        }
    }

    @Override
    public void onCropFailure(Throwable t) {
        Logger.error(CropActivity.TAG, t.getMessage(), t);
        // Only calls onHide and leaves the screen open, so the user can submit again.
        activity.onHide();
    }
}
