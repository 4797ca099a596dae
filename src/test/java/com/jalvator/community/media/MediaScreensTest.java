/*
 * Opens media screens in their hosts and checks what each hands back as its result. setUp grants
 * write storage permission and calls MediaFiles.install before every test. The photo and audio
 * tests first register their files with MediaFiles.add. The camera test recreates the host between
 * starting the camera and delivering its result.
 */
package com.jalvator.community.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvator.community.SignIn;
import com.jalvator.community.entity.Media;
import com.jalvator.community.ui.TestActivity;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.media.ImageFragment;
import com.jalvator.photopicker.AudioPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static com.jalvator.community.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The media screens nothing in the app opens, each in its own host. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @Before
    public void setUp() throws Exception {
        // Write storage permission is granted for every test; the camera test adds CAMERA on top.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaFiles.install();
    }

    @Test
    public void theImageLibraryHandsBackThePickedPicture() throws Exception {
        ImageFragment library = SignIn.start(FragmentActivity.createIntent(
                RuntimeEnvironment.getApplication(), ImageFragment.class));
        // Waits for at least one item; the first one is the one clicked.
        waitUntil(() -> SignIn.list(library).getItemCount() > 0);
        Media first = (Media) SignIn.list(library).getItem(0);
        SignIn.clickItem(library, 0);
        Activity host = library.getActivity();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // The result's media extra must carry the path of the clicked item.
        assertEquals(first.path, ((Media) shadowOf(host).getResultIntent().getParcelableExtra("media")).path);
    }

    @Test
    public void theInFragmentPickerHandsBackAPhoto() throws Exception {
        File photo = MediaFiles.image("beach.png", 20, 20);
        MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo, "Camera", "image/png", 0);
        Bundle args = new Bundle();
        // Crop and compress are off and showCamera is false, so the one cell is the photo and its
        // own path comes back.
        args.putBoolean("crop", false);
        args.putBoolean("compress", false);
        args.putBoolean("showCamera", false);
        // LocalPhotoFragment is named by string in the fragmentName extra, with its options in the
        // bundle extra.
        Fragment picker = SignIn.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("fragmentName", "com.jalvator.community.ui.media.LocalPhotoFragment").putExtra("bundle", args));
        // The photo grid is the first child of the fragment's root view.
        RecyclerView grid = (RecyclerView) ((ViewGroup) picker.getView()).getChildAt(0);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        SignIn.row(grid, 0).performClick();
        assertEquals(photo.getPath(), shadowOf(picker.getActivity()).getResultIntent().getStringExtra("imagePath"));
    }

    @Test
    public void aCameraShotComesBackAfterThePickerWasRecreated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bundle args = new Bundle();
        args.putBoolean("crop", false);
        args.putBoolean("compress", false);
        // The ActivityController is kept so the host can be recreated later.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("fragmentName", "com.jalvator.community.ui.media.LocalPhotoFragment").putExtra("bundle", args)).setup();
        waitUntil(() -> !host.get().getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView grid = (RecyclerView) ((ViewGroup) host.get().getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // No photo is added here, so the single cell is the camera's.
        SignIn.row(grid, 0).performClick(); // the camera cell
        ShadowActivity.IntentForResult camera = shadowOf(host.get()).getNextStartedActivityForResult();
        // the system recreates the picker while the camera app is open, and the camera writes its shot
        host.recreate();
        // The shot is placed under the storage directory with the file name that ends the camera
        // intent's EXTRA_OUTPUT URI.
        File shot = new File(BaseApplication.storage.getDir(2, 3), ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        assertTrue(MediaFiles.image("shot.jpg", 64, 48).renameTo(shot));
        // The result goes to the recreated host with null data, so the picker has to find the shot
        // from its own saved output.
        shadowOf(host.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(shot.getPath(), shadowOf(host.get()).getResultIntent().getStringExtra("imagePath"));
    }

    @Test
    public void theAudioPickerHandsBackASong() throws Exception {
        File song = MediaFiles.song("rain.mp3", "Rain");
        MediaFiles.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, "Music", "audio/mpeg", 1000);
        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        // The song list is looked up by the local_image_list id.
        RecyclerView list = picker.findViewById(com.jalvator.tool.R.id.local_image_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        SignIn.row(list, 0).performClick();
        // The picked song's path comes back under audioPath.
        assertEquals(song.getPath(), shadowOf(picker).getResultIntent().getStringExtra("audioPath"));
    }

    @Test
    public void theTryOutScreenShowsAQrCode() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        ImageView qr = screen.findViewById(com.jalvator.tool.R.id.image);
        // The check only needs the image view to have a drawable after setup.
        assertNotNull(qr.getDrawable());
    }
}
