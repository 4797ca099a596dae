/*
 * Drives the photo picker, the crop screen and the doodle screen under Robolectric. Each test
 * builds an activity from an intent whose extras say what the caller wants, clicks grid rows or
 * calls a handler directly, and then passes the child screen's result back to the parent with the
 * shadow's receiveResult, as the framework would once the child finishes. setUp runs before every
 * test: it grants storage and camera permissions and seeds two images into the media store, so the
 * grid always opens with those two photos. The @Config shadow replaces Matrix for every activity
 * built here, including the crop screen. The static helpers crop and check are package-visible so
 * other tests can share them.
 */
package com.jalvator.community.media;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util2.CacheManager;

import com.jalvator.community.SignIn;
import com.jalvator.community.databinding.DoodleBinding;
import com.jalvator.crop.CropActivity;
import com.jalvator.doodle.DoodleActivity;
import com.jalvator.photopicker.PhotoAdapter;
import com.jalvator.photopicker.PhotoBigActivity;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.photopicker.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static com.jalvator.community.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelfSetMatrix.class)
public class PhotoPickerTest {
    /**
     * red is a 40x30 PNG in "Camera" and blue is a 30x40 JPEG in "Screenshots". The tests compare
     * the picker's answers with their paths.
     */
    private File red, blue;

    @Before
    public void setUp() throws Exception {
        // Both permissions are granted before any picker is built. deniedStorageClosesThePicker
        // withdraws storage again to take the other path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MediaFiles.install();
        red = MediaFiles.image("red.png", 40, 30);
        blue = MediaFiles.image("blue.jpg", 30, 40);
        MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, red, "Camera", "image/png", 0);
        MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, blue, "Screenshots", "image/jpeg", 0);
    }

    /**
     * Sets the target class, so callers only put extras on the intent. It returns only after the
     * grid's adapter exists and has at least one row, so tests can index rows at once.
     */
    private PhotoPickerActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Crops once the picture shows, and gives the crop screen's answer. */
    static Intent crop(CropActivity crop) {
        ImageView image = crop.findViewById(com.jalvator.tool.R.id.image_view_crop);
        waitUntil(() -> image.getDrawable() != null);
        crop.submit(null);
        // The result intent is read only after the crop screen is finishing, so it holds what
        // submit set.
        waitUntil(crop::isFinishing);
        return shadowOf(crop).getResultIntent();
    }

    /**
     * Clicks the row's third child view, which these tests use as the row's selection toggle.
     * Clicking the row itself opens the preview instead.
     */
    static void check(RecyclerView grid, int position) {
        ((ViewGroup) SignIn.row(grid, position)).getChildAt(2).performClick();
    }

    @Test
    public void picksSeveralPhotosFromTheFolders() {
        // as FeedbackFragment asks: several, uncompressed, no crop
        Intent intent = new Intent().putExtra("compress", false).putExtra("crop", false)
                .putExtra("mulit", true).putExtra("maxSize", 2);
        PhotoPickerActivity picker = open(intent);
        RecyclerView grid = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        // the camera cell and the two photos, newest first
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 0 is the camera cell, so 1 and 2 are the two photos. blue is checked first,
        // then red.
        check(grid, 1);
        check(grid, 2);
        picker.submit(null);
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra("imagePathList");
        // The expected order, blue then red, matches both the grid order and the order of the
        // clicks.
        assertEquals(Arrays.asList(blue.getAbsolutePath(), red.getAbsolutePath()), paths);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void previewCapsTheSelectionAndSubmitsIt() {
        // With maxSize 1, only one photo may be checked at a time.
        PhotoPickerActivity picker = open(new Intent().putExtra("compress", false).putExtra("mulit", true)
                .putExtra("maxSize", 1));
        RecyclerView grid = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        check(grid, 1);
        check(grid, 2); // over the limit: refused
        // The second check was ignored, so only the photo at position 1 stays selected.
        assertEquals(1, ((PhotoAdapter) grid.getAdapter()).countSelected());
        // A click on the whole row, not on its toggle, starts the preview screen for a result.
        SignIn.row(grid, 2).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivityForResult().intent;
        PhotoBigActivity big = Robolectric.buildActivity(PhotoBigActivity.class, preview).setup().get();
        big.select(null); // the shown red photo: refused, blue is already chosen
        big.submit(null);
        // The preview's answer goes back to the picker, and the picker then finishes with only the
        // photo chosen in the grid.
        shadowOf(picker).receiveResult(preview, Activity.RESULT_OK, shadowOf(big).getResultIntent());
        assertEquals(Arrays.asList(blue.getAbsolutePath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void cameraShotIsCroppedAndReturned() throws Exception {
        // as SettingFragment asks for an avatar: one photo, compressed JPEG, cropped (the default)
        PhotoPickerActivity picker = open(new Intent().putExtra("compress", true).putExtra("quality", 85)
                .putExtra("outputFormat", "JPEG"));
        RecyclerView grid = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        // Position 0 is the camera cell; clicking it starts a capture for a result.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the shot where the uri points
        File shot = new File(CacheManager.getInstance(picker).getDir(2, 3), out.getLastPathSegment());
        // The test writes the picture itself where the picker expects the camera's file, so
        // renameTo must succeed or the later steps have nothing to read.
        assertTrue(MediaFiles.image("shot.jpg", 640, 480).renameTo(shot));

        // The data is null because the shot is read from EXTRA_OUTPUT. Since crop was not turned
        // off, the picker goes on to start the crop screen.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        shadowOf(picker).receiveResult(cropIntent, Activity.RESULT_OK, crop(crop));
        // A single pick is returned under "imagePath" as one string, not under the "imagePathList"
        // used for several picks.
        File result = new File(shadowOf(picker).getResultIntent().getStringExtra("imagePath"));
        assertTrue(result.length() > 0);
    }

    @Test
    public void deniedStorageClosesThePicker() {
        // Only storage is denied; camera stays granted from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No extras are given: the picker asks for the permission as soon as it is set up.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // Answers the picker's own request with a denial, using the request code and permissions
        // it asked with.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog is what makes the picker finish.
        dialog.dismiss();
        waitUntil(picker::isFinishing);
    }

    @Test
    public void aDoodleIsSavedAndTheCropGoesOnFromIt() throws Exception {
        File photo = MediaFiles.image("doodle.png", 200, 150);
        // The crop screen takes its source from "inputPath" and is started directly, without the
        // picker.
        Intent cropIntent = new Intent().putExtra("inputPath", photo.getPath()).putExtra("outputFormat", "JPEG");
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent.setClass(
                RuntimeEnvironment.getApplication(), CropActivity.class)).setup().get();
        // Starts the doodle screen for a result on the photo being cropped.
        crop.doodle(null);
        Intent doodleIntent = shadowOf(crop).getNextStartedActivityForResult().intent;
        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, doodleIntent).setup().get();
        doodle.submit(null); // nothing drawn yet: a tip, no file
        assertEquals(doodle.getString(com.jalvator.tool.R.string.tip_doodle_no_change), ShadowToast.getTextOfLatestToast());
        View canvas = doodle.findViewById(com.jalvator.tool.R.id.doodle);
        // One stroke: down at (100,150), a move to (200,250) after 10 ms, and up at the same spot
        // after 20 ms.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 250, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 250, 0));
        DoodleBinding tools = DataBindingUtil.findBinding(canvas);
        assertTrue(tools.clearButton.isEnabled()); // a stroke to clear or undo
        doodle.submit(null);
        waitUntil(doodle::isFinishing);
        // The drawing is saved to a file, and its path comes back under "path".
        String drawn = shadowOf(doodle).getResultIntent().getStringExtra("path");
        assertTrue(new File(drawn).length() > 0);
        // The crop screen takes the doodled file and goes on from it. The test then asserts only
        // that the crop's output path ends in ".png".
        shadowOf(crop).receiveResult(doodleIntent, Activity.RESULT_OK, shadowOf(doodle).getResultIntent());
        assertTrue(crop(crop).getStringExtra("outputPath").endsWith(".png"));
    }

    @Test
    public void theUndoButtonTakesBackAStroke() throws Exception {
        File photo = MediaFiles.image("undo.png", 200, 150);
        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoodleActivity.class).putExtra("path", photo.getPath())).setup().get();
        View canvas = doodle.findViewById(com.jalvator.tool.R.id.doodle);
        // A down followed straight by an up, with no move, still counts as a stroke, since undo
        // becomes enabled.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 200, 250, 0));
        View undo = ((ViewGroup) canvas.getParent()).getChildAt(0); // the first tool, drawn with ic_undo
        assertTrue(undo.isEnabled());
        // Undoing the only stroke leaves nothing drawn, so undo turns off, and submit gives the
        // same no-change tip as an untouched canvas.
        undo.performClick();
        assertFalse(undo.isEnabled());
        doodle.submit(null);
        assertEquals(doodle.getString(com.jalvator.tool.R.string.tip_doodle_no_change), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoIsWatchedBeforeItIsPicked() throws Exception {
        // The clip is written under the app's external files directory and registered in the video
        // store next to the two photos.
        File clip = MediaFiles.video(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "run.mp4", 6000);
        MediaFiles.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, "Camera", "video/mp4", 6000);
        // showCamera false removes the camera cell, so every row is a media item.
        PhotoPickerActivity picker = open(new Intent().putExtra("mulit", true).putExtra("showVideo", true)
                .putExtra("showCamera", false));
        RecyclerView grid = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        assertEquals(3, grid.getAdapter().getItemCount()); // the two photos and the clip
        int at = ((PhotoAdapter) grid.getAdapter()).getItem(0).isVideo() ? 0 : 2; // images and videos merged by date
        // Clicking the clip's row opens the player for a result instead of checking the row.
        SignIn.row(grid, at).performClick();
        Intent watch = shadowOf(picker).getNextStartedActivityForResult().intent;
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, watch).setup().get();
        player.submit(null);
        shadowOf(picker).receiveResult(watch, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        // The picker answers under "videoPath" with the clip's path exactly as it was written.
        assertEquals(clip.getPath(), shadowOf(picker).getResultIntent().getStringExtra("videoPath"));
    }
}
