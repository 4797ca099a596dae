/*
 * Exercises the community feed and a post's detail end to end against the test server. Member
 * publishes and opens posts through the real screens, and row and indexOf find a post in the feed
 * by its exact body text. Every text carries System.nanoTime, so posts left by earlier tests on
 * the shared server never match. Network work is asynchronous, so each step waits with
 * TestServer.waitUntil before asserting. Likes and comments are checked on the server through
 * TopicRepository, not only on screen.
 */
package com.jalvator.community.ui.community;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.TopicDetailBinding2;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.BigPhotoFragment;
import com.jalvator.community.ui.media.VideoPlayActivity;
import com.jalvator.community.widget.StateView;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.video.player.VideoView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community feed (banners, latest|hot) and a post's detail (comments, like, delete, viewers). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CommunityFeedTest {

    /** The post's row in the feed, scrolled into view. */
    static View row(CommunityFragment feed, String text) {
        // The feed fills asynchronously, so this polls until the text appears. The row is then
        // located by the post's id rather than by its position.
        TestServer.waitUntil(() -> indexOf(feed, text) >= 0);
        return GameVideos.row(feed.getView().findViewById(R.id.topic_list), feed.adapter.getItem(indexOf(feed, text)).id);
    }

    /**
     * Linear scan of the adapter's current data by exact body text. It returns -1 when the post is
     * absent, which the tests use both to wait for a post and to check that it has gone.
     */
    static int indexOf(CommunityFragment feed, String text) {
        List<Topic> items = feed.adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (text.equals(items.get(i).content.body.text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void feedShowsBannersAndThePostWhoseDetailTakesCommentsAndLikes() throws Exception {
        SignIn.newUser();
        String text = "Feed" + System.nanoTime();
        Member.publish(text, null, Member.picture("feed"));
        CommunityFragment feed = Member.openFeed();
        TopicDetailActivity detail = Member.openPost(feed, text);
        // The banner header is expected to hold three pages by the time the post's detail has
        // opened.
        assertEquals(3, feed.headerHolder.adapter.getCount());

        ViewGroup screen = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) screen.getChildAt(2)).setText("Nice one");
        TopicDetailBinding2 binding = DataBindingUtil.getBinding(screen);
        // The binding's backButton becomes enabled after the comment text is set, and clicking it
        // sends the comment, which then appears in the list.
        TestServer.waitUntil(binding.backButton::isEnabled);
        binding.backButton.performClick();
        TestServer.waitUntil(() -> SignIn.find(binding.recyclerView, "Nice one") != null);
        // The header's count follows the new comment without reopening the post.
        assertEquals(1, detail.header.getTopic().record.getCommentCount());
        detail.header.binding.stateView.performClick();
        String id = detail.header.getTopic().id;
        // This polls the server's copy, so a like that changed only the local view would not pass.
        TestServer.waitUntil(() -> TopicRepository.fetchTopicDetail(1, id).blockingFirst().record.getLikeCount() == 1);
        assertEquals("Nice one", TopicRepository.fetchComments(1, id, 0).blockingFirst().get(0).text);

        // The first image in the banner opens a WebFragment host whose url points at a banner
        // page.
        SignIn.find(feed.headerHolder.binding.banner, ImageView.class).performClick();
        Intent page = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), page.getStringExtra("fragmentName"));
        assertTrue(page.getBundleExtra("bundle").getString("url").contains("/web/banner1_"));
    }

    @Test
    public void aBannerIsTappedAfterTheFeedTookAScrollFromIt() throws Exception {
        SignIn.newUser();
        CommunityFragment feed = Member.openFeed();
        TestServer.waitUntil(() -> feed.headerHolder.adapter != null);
        ViewPager banner = SignIn.find(feed.headerHolder.binding.banner, ViewPager.class);
        // a scroll that began on the banner is taken over by the list, which cancels the banner's gesture
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The move of 70 pixels downward counts as a vertical scroll, which the surrounding list
        // claims.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 120, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 50, 120, 0));
        // A fresh down/up at the same point is a plain tap. It must still open the banner's page,
        // so the cancelled drag must not swallow the next tap.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 50, 50, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent page = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), page.getStringExtra("fragmentName"));
    }

    @Test
    public void aLikeInTheFeedLiftsThePostOnTheHotTab() throws Exception {
        SignIn.newUser();
        String older = "Older" + System.nanoTime(), newer = "Newer" + System.nanoTime();
        Member.publish(older, null);
        Member.publish(newer, null);
        CommunityFragment feed = Member.openFeed();
        // Liking the older post gives the hot tab a reason to rank it above the newer one.
        StateView like = SignIn.find(row(feed, older), StateView.class);
        like.performClick();
        TestServer.waitUntil(() -> "1".equals(like.getText().toString()));
        // On the latest tab the newer post stays above the older one even after the like.
        assertTrue(indexOf(feed, newer) < indexOf(feed, older));
        String id = feed.adapter.getItem(indexOf(feed, older)).id;
        TestServer.waitUntil(() -> TopicRepository.fetchTopicDetail(1, id).blockingFirst().record.getLikeCount() == 1);

        ViewGroup tabs = (ViewGroup) feed.headerHolder.binding.getRoot();
        // The second tab is the hot tab. The wait covers both the switch and the reload, after
        // which the liked older post sits above the newer, unliked one.
        SignIn.find(tabs, TabLayout.class).getChildAt(1).performClick();
        TestServer.waitUntil(() -> feed.headerHolder.getCurrentTab() == 1 && indexOf(feed, newer) > indexOf(feed, older));
        // The hot feed's copy of the post still carries the member's like.
        assertTrue(feed.adapter.getItem(indexOf(feed, older)).isLove());
    }

    @Test
    public void theAuthorDeletesACommentThenThePostWhichLeavesTheFeed() throws Exception {
        SignIn.newUser();
        String text = "Gone" + System.nanoTime();
        Member.publish(text, null, Member.picture("gone"));
        CommunityFragment feed = Member.openFeed();
        TopicDetailActivity detail = Member.openPost(feed, text);
        String id = detail.header.getTopic().id;
        // The comment goes through the presenter directly, skipping the typing shown in the first
        // test.
        detail.presenter.postComment("Soon gone");
        TestServer.waitUntil(() -> detail.commentAdapter.getItemCount() == 1);

        // Long-pressing the comment opens its option dialog, and the dialog's first item deletes
        // the comment.
        SignIn.row(detail.findViewById(R.id.topic_list), 1).performLongClick();
        ((AlertDialog) detail.optionDialog).getListView().performItemClick(null, 0, 0);
        TestServer.waitUntil(() -> TopicRepository.fetchComments(1, id, 0).blockingFirst().isEmpty());
        // The header's comment count drops back to 0 with the deletion.
        assertEquals(0, detail.header.getTopic().record.getCommentCount());

        // submit(null) opens the share sheet, whose delete entry asks for confirmation in
        // deleteDialog.
        detail.submit(null);
        SignIn.click(SignIn.dialog(), detail.getString(R.string.share_delete));
        ((AlertDialog) detail.deleteDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail closes after the delete. The feed must then lose the row without a manual
        // refresh.
        TestServer.waitUntil(detail::isFinishing);
        TestServer.waitUntil(() -> indexOf(feed, text) < 0);
    }

    @Test
    public void aCommentPressedAgainAsItLeavesIsLeftAlone() throws Exception {
        SignIn.newUser();
        String text = "Twice" + System.nanoTime();
        Member.publish(text, null);
        TopicDetailActivity detail = Member.openPost(Member.openFeed(), text);
        detail.presenter.postComment("Soon gone");
        TestServer.waitUntil(() -> detail.commentAdapter.getItemCount() == 1);
        View comment = SignIn.row(detail.findViewById(R.id.topic_list), 1);
        // Starts true so the assert fails if the second press never ran.
        boolean[] consumed = {true};
        // The observer fires when the adapter announces the removal. Posting the second long press
        // runs it on the next pass of the loop, while the row's view is leaving.
        detail.commentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                comment.post(() -> consumed[0] = comment.performLongClick()); // pressed again as it leaves
            }
        });
        comment.performLongClick();
        ((AlertDialog) detail.optionDialog).getListView().performItemClick(null, 0, 0);
        TestServer.waitUntil(() -> detail.commentAdapter.getItemCount() == 0);
        // A long press on a leaving row must not be handled, so performLongClick has to report it
        // unconsumed.
        assertFalse(consumed[0]);
    }

    @Test
    public void aVideoIsCachedFromTheFeedPlayedFromTheCacheAndOpensFullScreen() throws Exception {
        SignIn.newUser();
        String text = "Movie" + System.nanoTime();
        String video = Member.video("movie");
        Member.publish(text, video);
        CommunityFragment feed = Member.openFeed();
        TestServer.waitUntil(() -> indexOf(feed, text) >= 0);
        // the post carries the video, then its first frame as the cover
        List<UploadFile> media = feed.adapter.getItem(indexOf(feed, text)).content.body.media;
        assertTrue(media.get(0).isVideo());
        assertFalse(media.get(1).isVideo());
        String url = media.get(0).url;
        VideoDownloader cache = VideoDownloader.getInstance();
        // The feed fetches the video into VideoDownloader's cache, and the cached file must match
        // the picked file byte for byte.
        TestServer.waitUntil(() -> cache.isCached(url));
        assertArrayEquals(Files.readAllBytes(new File(video).toPath()), Files.readAllBytes(cache.getCachedFile(url).toPath()));

        TopicDetailActivity detail = Member.openPost(feed, text);
        VideoView player = SignIn.find(detail.header.binding.tagsLayout, VideoView.class);
        // The detail's player is pointed at the cached file, not at the remote url.
        assertEquals(cache.getCachedFile(url).getAbsolutePath(), player.getVideoPath());
        // Robolectric's media player needs media info for a source before it can prepare. Here
        // every source lasts 1000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((TextureView.SurfaceTextureListener) SignIn.find(player, TextureView.class))
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        // The surface is supplied by calling the listener directly, as the test draws no real
        // texture; play() and the wait for isPlaying follow.
        player.play();
        TestServer.waitUntil(player::isPlaying);
        // The full-screen control starts VideoPlayActivity with the same path the player holds.
        player.findViewById(R.id.state_full).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(player.getVideoPath(), full.getStringExtra("videoPath"));
    }

    @Test
    public void picturesOpenInTheViewerAndTheDetailTextIsCopied() throws Exception {
        SignIn.newUser();
        String text = "Pics" + System.nanoTime();
        Member.publish(text, null, Member.picture("p1"), Member.picture("p2"));
        TopicDetailActivity detail = Member.openPost(Member.openFeed(), text);
        // Child 1 is the second picture, so the viewer opens on page 1 of 2.
        detail.header.binding.tagsLayout.getChildAt(1).performClick();
        TestServer.waitUntil(() -> SignIn.fragment(detail, BigPhotoFragment.class) != null);
        ViewPager pages = SignIn.find(SignIn.fragment(detail, BigPhotoFragment.class).getView(), ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());

        // A long press on the text opens contentDialog, whose first item copies the text to the
        // clipboard.
        detail.header.binding.contentView.performLongClick();
        ((AlertDialog) detail.contentDialog).getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
