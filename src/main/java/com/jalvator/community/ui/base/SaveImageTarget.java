package com.jalvator.community.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.util2.FileSystemUtils;
import app.util2.Logger;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.jalvator.tool.R;

import java.io.File;

/**
 * Glide target that copies the downloaded file into the public DCIM folder under a timestamp name.
 */
class SaveImageTarget extends CustomViewTarget<View, File> {
  final BigPhotoFragment fragment;
  final String path;

  SaveImageTarget(BigPhotoFragment fragment, View view, String path) {
    super(view);
    this.fragment = fragment;
    this.path = path;
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    Logger.warn(fragment.tag, "onLoadFailed");
    // The application context is used so the toast does not hold the activity, although getActivity() must
    // still be attached here.
    Toast.makeText(fragment.getActivity().getApplicationContext(),
        R.string.save_image_failure, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onResourceReady(File resource, Transition<? super File> transition) {
    Logger.info(fragment.tag, "onResourceReady");
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    // The new name keeps the extension from the source path. Example: ".../a.jpg" becomes
    // "1700000000000.jpg". A path with no dot throws here.
    String newFilename =
        System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
    File out = new File(dir, newFilename);
    FileSystemUtils.copyFile(resource, out);
    Toast.makeText(fragment.getActivity().getApplicationContext(),
        fragment.getString(R.string.save_image_success, dir.getAbsolutePath()),
        Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onResourceCleared(Drawable placeholder) {
    Logger.info(fragment.tag, "onResourceCleared");
  }
}
