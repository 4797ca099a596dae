/*
 * Covers posting a game video and trimming long ones. The first test goes from the profile to a
 * picked video, then the game list and the publish form. Back on home it reads the new topic
 * through GameRecommendFragment. The trim tests start VideoSelectedFragment straight from a bundle
 * holding videoPath and press confirm on the crop screen. The last one holds the cut on a gated IO
 * thread until the crop screen is destroyed, then checks that RxJava reported no error and the
 * game list was not opened.
 */
package com.jalvator.community.game;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.RefreshListBinding3;
import com.jalvator.community.databinding.TopicEditBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.ui.game.GameListFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.game.PublishGameFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.ui.video.VideoCropFragment;
import com.jalvator.community.ui.video.VideoSelectedFragment;
import com.jalvator.community.widget.NoticeView;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    @Test
    public void aPickedVideoIsPostedWithItsGameAndShownOnHome() throws Exception {
        HomeActivity home = Screens.newUser();
        // A saved DIY game gives the user one game to attach, and its skin id is checked on the
        // post.
        String skin = GameRequests.saveDiyGame("1", null, new java.util.ArrayList<>()).blockingFirst().skinId;
        // This clip is made with 8000, against 20000 in the trim tests, and goes on to the game
        // list without a crop.
        File video = MediaFiles.video(home.getExternalFilesDir(null), "play.mp4", 8000);

        UserInfoFragment info = SignIn.ownProfile(home);
        FragmentActivity profile = info.getActivity();
        info.onVideoClick(null);
        // The picker's result carries the video under videoPath, matched to the recorded
        // PhotoPickerActivity intent.
        shadowOf(profile).receiveResult(SignIn.started(profile, PhotoPickerActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("videoPath", video.getPath()));
        FragmentActivity selected = SignIn.open(profile, VideoSelectedFragment.class);
        // Next on the selected screen leads to the game list.
        SignIn.fragment(selected, VideoSelectedFragment.class).onNextClick(null);

        FragmentActivity games = SignIn.open(selected, GameListFragment.class);
        RefreshListBinding3 list = SignIn.binding(SignIn.fragment(games, GameListFragment.class));
        // Exactly one game is listed besides footers, the one saved above.
        TestServer.waitUntil(() -> list.list.getAdapter().getItemCount() - list.list.getFootersCount() == 1);
        SignIn.row(list.list, 0).performClick();

        FragmentActivity publish = SignIn.open(games, PublishGameFragment.class);
        PublishGameFragment form = SignIn.fragment(publish, PublishGameFragment.class);
        ((TopicEditBinding) SignIn.binding(form)).contentEdit.setText(" \n");
        form.onSubmitClick(null);
        assertEquals(publish.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        ((TopicEditBinding) SignIn.binding(form)).contentEdit.setText("Best run #speed#");
        form.onSubmitClick(null);
        // Valid content submits and finishes the publish screen.
        assertTrue(publish.isFinishing());

        // Home shows a NoticeView once the post is done; clicking it leads to the recommend
        // screen.
        TestServer.waitUntil(() -> SignIn.find(home.findViewById(android.R.id.content), NoticeView.class) != null);
        SignIn.find(home.findViewById(android.R.id.content), NoticeView.class).performClick();
        SignIn.open(home, GameRecommendFragment.class);
        // topics is a static list on GameRecommendFragment, and its first entry must be this post.
        Topic posted = GameRecommendFragment.topics.get(0);
        assertEquals("Best run #speed#", posted.content.body.text);
        assertEquals(skin, posted.content.body.gameConfig.skinId);
        // The post's first media item must have a video mime type.
        assertTrue(posted.content.body.media.get(0).mimeType.startsWith("video"));
    }

    @Test
    public void aLongVideoIsTrimmedBeforeItsGameIsChosen() throws Exception {
        HomeActivity home = SignIn.home();
        File video = MediaFiles.video(home.getExternalFilesDir(null), "long.mp4", 20000);
        Bundle args = new Bundle();
        args.putString("videoPath", video.getPath());
        // The selected screen is started straight from createIntent with the path in its bundle,
        // skipping the picker.
        VideoSelectedFragment selected = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, VideoSelectedFragment.class, args));
        selected.onEditClick(null);

        FragmentActivity crop = SignIn.open(selected.getActivity(), VideoCropFragment.class);
        SignIn.fragment(crop, VideoCropFragment.class).onConfirmClick(null);
        // The trimmed file's path comes back in the bundle of the intent that opens the game list;
        // it must differ from the source and be non-empty.
        String trimmed = SignIn.started(crop, GameListFragment.class).getBundleExtra("bundle").getString("videoPath");
        assertNotEquals(video.getPath(), trimmed);
        assertTrue(new File(trimmed).length() > 0);
    }

    @Test
    public void aVideoTheCutterCannotReadShowsItsError() throws Exception {
        HomeActivity home = SignIn.home();
        File broken = new File(home.getExternalFilesDir(null), "broken.mp4");
        // The file holds plain text, not video data.
        Files.write(broken.toPath(), "not a video".getBytes());
        // The shadow metadata retriever still reports a duration of 20000 for it, the same as the
        // long clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(broken.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        Bundle args = new Bundle();
        args.putString("videoPath", broken.getPath());
        VideoSelectedFragment selected = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, VideoSelectedFragment.class, args));
        selected.onEditClick(null);
        FragmentActivity crop = SignIn.open(selected.getActivity(), VideoCropFragment.class);
        // The toast count is taken first, so the wait below sees a new toast appear.
        int shown = ShadowToast.shownToastCount();
        SignIn.fragment(crop, VideoCropFragment.class).onConfirmClick(null);
        TestServer.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        // Drains every activity the crop screen started; none may be the game list.
        for (Intent next; (next = shadowOf(crop).getNextStartedActivity()) != null; ) {
            assertNotEquals(GameListFragment.class.getName(), next.getStringExtra("fragmentName"));
        }
    }

    @Test
    public void aTrimLeftBeforeItEndsGoesNoFurther() throws Exception {
        HomeActivity home = SignIn.home();
        Bundle args = new Bundle();
        args.putString("videoPath", MediaFiles.video(home.getExternalFilesDir(null), "left.mp4", 20000).getPath());
        VideoSelectedFragment selected = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, VideoSelectedFragment.class, args));
        selected.onEditClick(null);
        // The crop screen is built with its own ActivityController from the recorded intent, so
        // the test can later pause, stop and destroy it.
        Intent cropIntent = SignIn.started(selected.getActivity(), VideoCropFragment.class);
        ActivityController<? extends Activity> crop = Robolectric.buildActivity(
                Class.forName(cropIntent.getComponent().getClassName()).asSubclass(Activity.class), cropIntent).setup();
        TestServer.waitUntil(() -> SignIn.fragment((FragmentActivity) crop.get(), VideoCropFragment.class) != null);
        // the cut waits on its own thread until the screen is gone; what it throws on the main thread is kept
        List<Throwable> errors = new ArrayList<>();
        // RxJava's global error handler collects errors that could not be delivered to a
        // subscriber.
        RxJavaPlugins.setErrorHandler(errors::add);
        CountDownLatch left = new CountDownLatch(1);
        CountDownLatch cut = new CountDownLatch(1);
        // Each IO task runs on a new thread that first waits on left, then counts down cut once it
        // has run; an interrupt drops the task.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Thread(() -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                return;
            }
            task.run();
            cut.countDown();
        }).start()));
        SignIn.fragment((FragmentActivity) crop.get(), VideoCropFragment.class).onConfirmClick(null);
        // The handler is cleared right after confirm, so only work scheduled during confirm goes
        // through the gate.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // The screen is destroyed before the gate opens, so the cut finishes after it is gone.
        crop.pause().stop().destroy();
        left.countDown();
        TestServer.waitUntil(() -> cut.getCount() == 0);
        // Idling the main looper runs whatever the cut posted back to it.
        shadowOf(Looper.getMainLooper()).idle();
        // reset restores all RxJava hooks for later tests; errors has already been filled by then.
        RxJavaPlugins.reset();
        // An empty list means nothing reached the error handler.
        assertEquals(new ArrayList<Throwable>(), errors);
        for (Intent next; (next = shadowOf(crop.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(GameListFragment.class.getName(), next.getStringExtra("fragmentName"));
        }
    }
}
