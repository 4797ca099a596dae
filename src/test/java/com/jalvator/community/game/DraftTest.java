/*
 * Exercises the draft list end to end. Three publish requests are stored directly with DraftDao,
 * and one of them points at a video file that was never written. DraftFragment must show only the
 * two drafts whose files exist and drop the broken one from the store as well. Edit mode then
 * deletes one of the two, and tapping the last opens PublishGameFragment prefilled with its text.
 * Submitting there must post it, fire "game.publish.success" and leave the store empty.
 */
package com.jalvator.community.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import app.rx.SubscriptionManager;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.DraftItemBinding;
import com.jalvator.community.databinding.GameBinding;
import com.jalvator.community.databinding.TopicEditBinding;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.DraftFragment;
import com.jalvator.community.ui.game.PublishGameFragment;
import com.jalvator.community.ui.home.HomeActivity;

import android.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DraftTest {

    @Test
    public void draftsListDropBrokenOnesDeleteAndPublishLater() throws Exception {
        HomeActivity home = SignIn.newUser();
        // All three drafts share this one game package.
        TopicGameConfig game = GameRequests.saveDiyGame("1", null, new ArrayList<>()).blockingFirst();
        File music = new File(home.getFilesDir(), "music.mp3");
        // 64 zero bytes are enough for the audio file to exist on disk.
        Files.write(music.toPath(), new byte[64]);
        draft(home, game, MediaFiles.video(home.getFilesDir(), "keep.mp4", 8000), music, "Draft run #speed#");
        draft(home, game, MediaFiles.video(home.getFilesDir(), "drop.mp4", 8000), music, "to delete");
        // gone.mp4 is never created, so this draft refers to a missing video.
        draft(home, game, new File(home.getFilesDir(), "gone.mp4"), music, "file is gone");

        Bundle args = new Bundle();
        args.putBoolean("result", false);
        DraftFragment list = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, DraftFragment.class, args, NoTitleFragmentActivity.class));
        RecyclerView rows = ((GameBinding) SignIn.binding(list)).listView;
        TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The store itself is down to two, so the broken draft is removed, not just hidden from
        // the list.
        assertEquals(2, DraftDao.getList(home).size());

        // edit mode: check the older draft, delete it after the confirmation
        list.submit(null);
        ((DraftItemBinding) DataBindingUtil.getBinding(SignIn.row(rows, 0))).cbSelect.performClick();
        ((GameBinding) SignIn.binding(list)).actionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // After row 0 is deleted, the only stored draft left is the one saved with keep.mp4.
        assertEquals("Draft run #speed#", DraftDao.getList(home).get(0).content);

        // the draft left opens in the publish screen with its text, and is gone once posted
        SignIn.row(rows, 0).performClick();
        FragmentActivity publish = SignIn.open(list.getActivity(), PublishGameFragment.class);
        PublishGameFragment form = SignIn.fragment(publish, PublishGameFragment.class);
        assertEquals("Draft run #speed#", ((TopicEditBinding) SignIn.binding(form)).contentEdit.getText().toString());
        // A one-element array so the event lambda can set the flag.
        boolean[] posted = new boolean[1];
        // Subscribing before the submit ensures the success event cannot fire unobserved.
        new SubscriptionManager().subscribe("game.publish.success", event -> posted[0] = true);
        form.onSubmitClick(null);
        // Publishing must both empty the draft store and fire the success event.
        TestServer.waitUntil(() -> DraftDao.getList(home).isEmpty() && posted[0]);
    }

    /**
     * Builds a PublishGameRequest with the game, both file paths and the text, and stores it as a
     * draft. The 2 ms sleep after each save makes sure the clock has advanced before the next
     * draft is saved.
     */
    private static void draft(HomeActivity home, TopicGameConfig game, File video, File music, String text) throws InterruptedException {
        PublishGameRequest request = new PublishGameRequest();
        request.config = game;
        request.videoPath = video.getPath();
        request.audioPath = music.getPath();
        request.content = text;
        DraftDao.addDraft(home, request);
        Thread.sleep(2);
    }
}
