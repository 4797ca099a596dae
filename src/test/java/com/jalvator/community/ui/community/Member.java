package com.jalvator.community.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.community.TestServer;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.tool.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

/** What a member does around the community screens: picks tiny valid files, publishes through the app's publish screen, opens the feed and a post. */
public final class Member {
    private Member() {
    }

    /** A tiny valid PNG (2x2, solid) written to the app's cache. */
    public static String picture(String name) throws IOException {
        return write(name + ".png", "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGMwnnkGiBggFAAqSgZh6EqKFgAAAABJRU5ErkJggg==");
    }

    /** A tiny valid video (one 16x16 JPEG frame in a QuickTime/MP4 box tree) written to the app's cache. */
    public static String video(String name) throws IOException {
        String path = write(name + ".mp4", "AAAAIGZ0eXBxdCAgAAACAHF0ICBpc29tbXA0MW1wNDIAAAKAbWRhdP/Y/+AAEEpGSUYAAQIAAAEAAQAA/9sAQwAIBgYHBgUIBwcHCQkICgwUDQwL"
                + "CwwZEhMPFB0aHx4dGhwcICQuJyAiLCMcHCg3KSwwMTQ0NB8nOT04MjwuMzQy/9sAQwEJCQkMCwwYDQ0YMiEcITIyMjIyMjIyMjIyMjIyMjIyMjIy"
                + "MjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIy/8AAEQgAEAAQAwEiAAIRAQMRAf/EAB8AAAEFAQEBAQEBAAAAAAAAAAABAgMEBQYHCAkKC//E"
                + "ALUQAAIBAwMCBAMFBQQEAAABfQECAwAEEQUSITFBBhNRYQcicRQygZGhCCNCscEVUtHwJDNicoIJChYXGBkaJSYnKCkqNDU2Nzg5OkNERUZHSElK"
                + "U1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6g4SFhoeIiYqSk5SVlpeYmZqio6Slpqeoqaqys7S1tre4ubrCw8TFxsfIycrS09TV1tfY2drh4uPk5ebn"
                + "6Onq8fLz9PX29/j5+v/EAB8BAAMBAQEBAQEBAQEAAAAAAAABAgMEBQYHCAkKC//EALURAAIBAgQEAwQHBQQEAAECdwABAgMRBAUhMQYSQVEHYXET"
                + "IjKBCBRCkaGxwQkjM1LwFWJy0QoWJDThJfEXGBkaJicoKSo1Njc4OTpDREVGR0hJSlNUVVZXWFlaY2RlZmdoaWpzdHV2d3h5eoKDhIWGh4iJipKT"
                + "lJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uLj5OXm5+jp6vLz9PX29/j5+v/aAAwDAQACEQMRAD8AKKKK+mPjj//Z"
                + "AAACL21vb3YAAABsbXZoZAAAAAAAAAAAAAAAAAAAA+gAAAPoAAEAAAEAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAA"
                + "QAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAIAAAG7dHJhawAAAFx0a2hkAAAAAwAAAAAAAAAAAAAAAQAAAAAAAAPoAAAAAAAAAAAAAAAA"
                + "AAAAAAABAAAAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAQAAAAAAQAAAAEAAAAAABV21kaWEAAAAgbWRoZAAAAAAAAAAAAAAAAAAAA+gAAAPo"
                + "VcQAAAAAACFoZGxyAAAAAAAAAAB2aWRlAAAAAAAAAAAAAAAAAAAAAQ5taW5mAAAAFHZtaGQAAAABAAAAAAAAAAAAAAAkZGluZgAAABxkcmVmAAAA"
                + "AAAAAAEAAAAMdXJsIAAAAAEAAADOc3RibAAAAGZzdHNkAAAAAAAAAAEAAABWanBlZwAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAQABAASAAAAEgA"
                + "AAAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABj//wAAABhzdHRzAAAAAAAAAAEAAAABAAAD6AAAABxzdHNjAAAAAAAAAAEA"
                + "AAABAAAAAQAAAAEAAAAYc3RzegAAAAAAAAAAAAAAAQAAAngAAAAUc3RjbwAAAAAAAAABAAAAKA==");
        // what the device's decoder reads from it
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "16");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "16");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        return path;
    }

    /** The community feed in its host (no screen of the app hosts it). */
    public static CommunityFragment openFeed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class,
                FragmentActivity.createIntent(RuntimeEnvironment.getApplication(), CommunityFragment.class)).setup().get();
        return (CommunityFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens the post's detail by tapping its text in the feed, and waits for its comments. */
    public static TopicDetailActivity openPost(CommunityFragment feed, String text) {
        TestServer.waitUntil(() -> shows(feed.getView(), text));
        GameVideos.find(feed.getView(), text).performClick();
        TopicDetailActivity detail = TestServer.next(feed.getActivity());
        SwipeRefreshLayout comments = detail.findViewById(R.id.topic_refresh);
        TestServer.waitUntil(() -> detail.header.getTopic() != null && shows(detail.header.binding.getRoot(), text)
                && !comments.isRefreshing());
        return detail;
    }

    /** Publishes a post through the app's own publish screen, with a video or the pictures as the picker hands them on. */
    public static void publish(String text, String video, String... pictures) {
        ActivityController<PublishActivity> screen = Robolectric.buildActivity(PublishActivity.class).setup();
        PublishActivity publish = screen.get();
        publish.binding.editor.setText(text);
        publish.onActivityResult(1, Activity.RESULT_OK, video != null ? new Intent().putExtra("videoPath", video)
                : new Intent().putStringArrayListExtra("imagePathList", new ArrayList<>(Arrays.asList(pictures))));
        TestServer.waitUntil(publish.binding.toolbar.submitButton::isEnabled);
        publish.binding.toolbar.submitButton.performClick();
        TestServer.waitUntil(publish::isFinishing);
        // the system then destroys the finished screen, which leaves the app's event bus
        screen.pause().stop().destroy();
    }

    private static String write(String name, String base64) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(base64));
        }
        return file.getAbsolutePath();
    }

    /** Whether a text view under the root shows the text. */
    public static boolean shows(View root, String text) {
        return GameVideos.find(root, text) != null;
    }
}
