/*
 * Shared steps for the community tests: making small media files, publishing posts through
 * PublishActivity, hosting CommunityFragment on its own and opening a post's TopicDetailActivity.
 * publish fakes the picker's answer, waits for the send to finish, then drives the finished screen
 * through its remaining lifecycle. openFeed and openPost return only once their content has
 * loaded, so callers can assert right away.
 */
package com.jalvator.community.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.tool.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** What a member does around the community screens: picks tiny valid files, publishes through the app's publish screen, opens the feed and a post. */
public final class Member {
    private Member() {
    }

    /** A tiny valid PNG (2x2), as the picker hands it over. */
    public static String picture(String name) throws IOException {
        return MediaFiles.image(name + ".png", 2, 2).getAbsolutePath();
    }

    /** A tiny video (a second long), as the picker hands it over. */
    public static String video(String name) throws IOException {
        // The video is written into the app's cache directory.
        return MediaFiles.video(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp4", 1000).getAbsolutePath();
    }

    /** The community feed in its host (no screen of the app hosts it). */
    public static CommunityFragment openFeed() {
        // createIntent names the fragment to host, and SignIn.start returns that hosted fragment
        // rather than the activity.
        return SignIn.start(FragmentActivity.createIntent(RuntimeEnvironment.getApplication(), CommunityFragment.class));
    }

    /** Opens the post's detail by tapping its text in the feed, and waits for its comments. */
    public static TopicDetailActivity openPost(CommunityFragment feed, String text) {
        SignIn.click(feed.getView(), text);
        // TestServer.next builds the activity the feed just started, which is the detail opened by
        // the click.
        TopicDetailActivity detail = TestServer.next(feed.getActivity());
        SwipeRefreshLayout comments = detail.findViewById(R.id.topic_refresh);
        // Ready means three things: the topic has loaded, the header shows the text, and the
        // comment refresh has stopped. Asserting any earlier would race these requests.
        TestServer.waitUntil(() -> detail.header.getTopic() != null && SignIn.find(detail.header.binding.getRoot(), text) != null
                && !comments.isRefreshing());
        return detail;
    }

    /** Publishes a post through the app's own publish screen, with a video or the pictures as the picker hands them on. */
    public static void publish(String text, String video, String... pictures) {
        ActivityController<PublishActivity> screen = Robolectric.buildActivity(PublishActivity.class).setup();
        PublishActivity publish = screen.get();
        publish.binding.editor.setText(text);
        // A given video wins, and any pictures are then ignored. With neither, an empty picture
        // list is sent, which yields a text-only post.
        publish.onActivityResult(1, Activity.RESULT_OK, video != null ? new Intent().putExtra("videoPath", video)
                : new Intent().putStringArrayListExtra("imagePathList", new ArrayList<>(Arrays.asList(pictures))));
        // Waits until the send button is enabled, clicks it, then waits for the screen to finish
        // after sending.
        TestServer.waitUntil(publish.binding.toolbar.submitButton::isEnabled);
        publish.binding.toolbar.submitButton.performClick();
        TestServer.waitUntil(publish::isFinishing);
        // the system then destroys the finished screen, which leaves the app's event bus
        screen.pause().stop().destroy();
    }
}
