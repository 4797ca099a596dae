/*
 * Robolectric scenarios for the swipeable home feed of game videos. A viewer finds another user's
 * post and plays it by handing the player a surface. The viewer then likes it, follows its author,
 * checks the share sheet and opens the author's profile. The author deletes their own post, and
 * the last test checks that reaching the list's end loads further pages without duplicates. Each
 * server change is confirmed by re-reading it through GameRequests or TopicRepository inside
 * TestServer.waitUntil.
 */
package com.jalvator.community.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.databinding.VideoListBinding2;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void aViewerWatchesLikesFollowsAndOpensTheAuthor() throws Exception {
        SignIn.newUser();
        // The author's openid is captured before newUser switches to the viewer.
        String author = User.mine.openid;
        Topic posted = GameVideos.publish("#feed# jump run");
        HomeActivity home = SignIn.newUser();
        RecyclerView list = ((VideoListBinding2) SignIn.binding(SignIn.fragment(home, GameRecommendFragment.class))).videoList;
        // the viewer swipes to the video (posts with more likes rank above it): the feed plays the row it settles on
        TestServer.waitUntil(() -> GameVideos.indexOf(list, posted.id) >= 0);
        int at = GameVideos.indexOf(list, posted.id);
        list.smoothScrollToPosition(at);
        // Each poll advances the main looper by 100 ms so the smooth scroll can run. It stops once
        // scrolling is idle with the post as the first visible row.
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == at;
        });
        GameRecommendBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at).itemView);
        assertTrue(row.descView.getText().toString().contains("jump run"));
        String url = posted.content.body.getVideo().url;
        // the row plays the file pre-cached while an earlier row played, else the server's URL
        String cached = VideoDownloader.getInstance().isCached(url) ? VideoDownloader.getInstance().getCachedFile(url).getPath() : null;
        assertTrue(row.videoPlayer.getVideoPath().equals(url) || row.videoPlayer.getVideoPath().equals(cached));
        // the device gives the player its surface and plays whatever it is handed
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextureView surface = SignIn.find(row.videoPlayer, TextureView.class);
        ((TextureView.SurfaceTextureListener) surface).onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        TestServer.waitUntil(() -> row.videoPlayer.isPlaying());

        // thumbView toggles the like and avatarView follows the author; the wait re-fetches the
        // topic until both isLove and user.isAttend are true.
        row.thumbView.performClick();
        row.avatarView.performClick();
        TestServer.waitUntil(() -> {
            Topic t = GameRequests.getTopicFeed(posted.id).blockingFirst();
            return t.isLove() && t.user.isAttend();
        });
        // timeView shows the topic's like count, now 1.
        assertEquals("1", row.timeView.getText().toString());

        row.moreIcon.performClick();
        View sheet = SignIn.dialog();
        assertNotNull(SignIn.find(sheet, home.getString(R.string.share_copy)));
        // In the viewer's share sheet, copy is offered and delete is not.
        assertNull("only the author may delete", SignIn.find(sheet, home.getString(R.string.share_delete)));

        // commentView opens the author's profile, carrying the author's openid as "userId".
        row.commentView.performClick();
        Intent profile = SignIn.started(home, UserFragment.class);
        assertEquals(author, profile.getBundleExtra("bundle").getString("userId"));
    }

    @Test
    public void theAuthorDeletesOwnVideo() throws Exception {
        HomeActivity home = SignIn.newUser();
        Topic posted = GameVideos.publish("#feed# to delete");
        VideoListBinding2 feed = SignIn.binding(SignIn.fragment(home, GameRecommendFragment.class));
        // The feed may have loaded before this post existed, so a pull-to-refresh reloads it.
        GameVideos.pullToRefresh(feed.refreshLayout);
        GameRecommendBinding row = DataBindingUtil.getBinding(GameVideos.row(feed.videoList, posted.id));
        row.moreIcon.performClick();
        SignIn.click(SignIn.dialog(), home.getString(R.string.share_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> GameVideos.indexOf(feed.videoList, posted.id) < 0);
        // Besides leaving the list, the post must be gone from the server's latest-feeds answer
        // for "feed".
        for (Topic t : TopicRepository.fetchLatestFeeds(2, 0, "feed").blockingFirst()) {
            assertNotEquals(posted.id, t.id);
        }
    }

    @Test
    public void theFeedPagesOnAtItsEnd() throws Exception {
        SignIn.newUser();
        Set<String> mine = new HashSet<>();
        // Posts 21 videos as one user, who then views the feed through SignIn.home.
        for (int i = 0; i < 21; i++) {
            mine.add(GameVideos.publish("#paging# run " + i).id);
        }
        HomeActivity home = SignIn.home();
        RecyclerView list = ((VideoListBinding2) SignIn.binding(SignIn.fragment(home, GameRecommendFragment.class))).videoList;
        // Waits for at least 20 items; the count read next may include the footer row.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() >= 20);
        int firstPage = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(firstPage - 1); // the footer: the user reached the end
        // Advances the looper 100 ms per poll until more items than the first page have arrived.
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() > firstPage;
        });
        List<String> shown = GameVideos.ids(list);
        // The list has no duplicates when its size equals the size of its set of ids.
        assertEquals("no video twice", new HashSet<>(shown).size(), shown.size());
        assertTrue(shown.containsAll(mine));
    }
}
