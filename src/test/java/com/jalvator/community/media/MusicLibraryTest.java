/*
 * Tests the music upload screen and library. A song is picked through the system picker, and the
 * form's checks for a missing song and a missing name are exercised before the upload succeeds.
 * The library must then list the song. After it is collected through the API, the collection tab
 * must list exactly that one song. setUp grants storage permissions and installs MediaFiles before
 * each test.
 */
package com.jalvator.community.media;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jalvator.community.SignIn;
import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.databinding.FragmentMusicUploadBinding;
import com.jalvator.community.entity.Media;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.media.MusicFoundFragment;
import com.jalvator.community.ui.media.MusicFragment;
import com.jalvator.community.ui.media.MusicUploadFragment;
import com.jalvator.tool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.jalvator.community.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaFiles.install();
    }

    @Test
    public void anUploadedSongJoinsTheLibraryButNoCollection() throws Exception {
        HomeActivity home = SignIn.newUser();
        MusicUploadFragment upload = SignIn.start(FragmentActivity.createIntent(home, MusicUploadFragment.class));
        Activity host = upload.getActivity();
        FragmentMusicUploadBinding form = SignIn.binding(upload);
        upload.getSound(null);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // The pick intent must ask for audio/mpeg files.
        assertEquals("audio/mpeg", pick.getType());
        // The title has SignIn.newPhone()'s value appended, and find matches the whole title.
        String title = "Walk " + SignIn.newPhone();
        Uri song = Uri.fromFile(MediaFiles.song("walk.mp3", title));
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(song));
        // the picked song's delete, confirmed: nothing is picked any more
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> delete = new ArrayList<>();
        // The delete control is found by its content description inside uploadButton, not by id.
        form.uploadButton.findViewsWithText(delete, host.getString(R.string.delete), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        delete.get(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing picked, submit must only toast empty_music.
        upload.submit(null);
        assertEquals(host.getString(R.string.empty_music), ShadowToast.getTextOfLatestToast());
        upload.getSound(null);
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(song));
        assertEquals(title, form.getName()); // named after the song's title
        // An empty name must be refused with empty_music_name even though a song is picked.
        form.setName("");
        upload.submit(null);
        assertEquals(host.getString(R.string.empty_music_name), ShadowToast.getTextOfLatestToast());
        form.setName(title);
        upload.submit(null);
        // The upload is asynchronous, and the host finishing marks success.
        waitUntil(host::isFinishing);

        MusicFragment library = SignIn.start(FragmentActivity.createIntent(home, MusicFragment.class));
        waitUntil(() -> find(library, title) != null);
        MediaImplAPI.collectMusic(find(library, title).id).blockingFirst(); // as the server keeps collections
        // The collection tab is found by its tag TYPE_COLLECTION. The wait needs the shown
        // MusicFoundFragment to be of that type and to list the song.
        SignIn.binding(library).getRoot().findViewWithTag(MusicFragment.TYPE_COLLECTION).performClick();
        waitUntil(() -> SignIn.fragment(library.getActivity(), MusicFoundFragment.class).getArguments()
                .getInt("type") == MusicFragment.TYPE_COLLECTION && find(library, title) != null);
        // The new user has collected only this song, so the list holds exactly one item.
        assertEquals(1, SignIn.list(SignIn.fragment(library.getActivity(), MusicFoundFragment.class)).getItemCount());
    }

    /** The song of that name in the library's list shown now, or null. */
    private static Media find(MusicFragment library, String name) {
        // The fragment may not exist yet. A null list ends the loop at once, and null is returned.
        MusicFoundFragment list = SignIn.fragment(library.getActivity(), MusicFoundFragment.class);
        for (int i = 0; list != null && i < SignIn.list(list).getItemCount(); i++) {
            Media song = (Media) SignIn.list(list).getItem(i);
            if (name.equals(song.name)) {
                return song;
            }
        }
        return null;
    }
}
