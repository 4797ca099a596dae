/*
 * Test helpers shared by the game tests, calling the app's API layer and adapters directly.
 * publish() builds each post in order: a new package of a game, an uploaded video and cover, then
 * one topic whose body is JSON. The list helpers find a topic's row by reading every adapter
 * item's public id field and shifting by the adapter's header count. pullToRefresh replays a
 * downward drag and then triggers the refresh listener directly.
 */
package com.jalvator.community.game;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.ui.community.Member;
import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.databinding.VideoListBinding2;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadTopicBody;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.library.widget.HeaderFooterAdapter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: posts game-play videos as the signed-in user through the app's own API calls (a game
 * package of game 1, the cover and the video uploaded, topic/add), and finds them in lists.
 */
public final class GameVideos {
    private GameVideos() {
    }

    /** Posts a video of a new package of game 1 with that text (#tag# included). */
    public static Topic publish(String text) throws IOException {
        // Game "1" is the default game.
        return publish(text, "1");
    }

    static Topic publish(String text, String gameId) throws IOException {
        // nanoTime in the file name gives each call its own cover image, 32x32 pixels.
        return publish(text, gameId, upload(1, MediaFiles.image("cover" + System.nanoTime() + ".png", 32, 32)));
    }

    /** Posts a video of a new package of the game with that cover picture. */
    public static Topic publish(String text, String gameId, UploadFile cover) throws IOException {
        // saveDiyGame is called for every post, so each video carries a package of its own.
        TopicGameConfig game = GameRequests.saveDiyGame(gameId, null, new ArrayList<>()).blockingFirst();
        File video = new File(Member.video("play" + System.nanoTime()));
        // The uploaded video comes first in the media list, then the cover.
        List<UploadFile> media = Arrays.asList(upload(2, video), cover);
        // The topic body is the UploadTopicBody serialized by Gson; the call blocks until the
        // created Topic comes back.
        return TopicRepository.publishTopic(2, null, new Gson().toJson(new UploadTopicBody(text, media, game)), 1).blockingFirst();
    }

    /** Uploads the file (type 1 a picture, 2 a video) as the app does before it posts. */
    static UploadFile upload(int type, File file) {
        // An upload token for the file type is fetched first, and the upload blocks on it.
        return AppRequests.uploadFile(AppRequests.getUploadToken(type).blockingFirst(), file, null).blockingFirst();
    }

    /** Waits until the list holds the topic, scrolls to it and returns its row. */
    public static View row(RecyclerView list, String topicId) {
        TestServer.waitUntil(() -> indexOf(list, topicId) >= 0);
        // The index is looked up again because the first wait only confirmed presence.
        return SignIn.row(list, indexOf(list, topicId));
    }

    /** The topic's row in the home feed, scrolled to. */
    public static GameRecommendBinding feedRow(HomeActivity home, Topic topic) {
        VideoListBinding2 feed = SignIn.binding(SignIn.fragment(home, GameRecommendFragment.class));
        return DataBindingUtil.getBinding(row(feed.videoList, topic.id));
    }

    /** The item's adapter position (headers counted), -1 while the list doesn't hold it. */
    static int indexOf(RecyclerView list, String id) {
        // Header rows come before the data in adapter positions, so their count is added. Adapters
        // other than HeaderFooterAdapter count as having none.
        int headers = list.getAdapter() instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) list.getAdapter()).getHeaderCount() : 0;
        int at = ids(list).indexOf(id);
        // Example: one header and the id at data index 3 gives adapter position 4; an id that is
        // absent gives -1.
        return at < 0 ? -1 : headers + at;
    }

    /** The ids of the list's items (topics, packages), in order. */
    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        try {
            for (Object item : SignIn.list(list).getData()) {
                // Each item must have a public String field "id". A missing or non-public field
                // becomes an AssertionError, and a non-String id would throw ClassCastException.
                ids.add((String) item.getClass().getField("id").get(item));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    /** Pulls the list down with a finger, as a user asks for a reload. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        // All events share one timestamp, so the gesture has no duration.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger goes down at x mid-width, y 10.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves, y from 10 to 960 in steps of 50, drag the list down before the finger
        // lifts at 1000.
        for (int y = 10; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
        // the spinner's end, which tells the listener, comes with drawing frames Robolectric doesn't draw
        try {
            // The private mListener is read by reflection and onRefresh called on it; a missing
            // field becomes an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
