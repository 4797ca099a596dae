/*
 * Robolectric scenarios for the comment panel of a feed video. One user posts a video through
 * GameVideos, then a second user signs in, opens the panel from that video's feed row and acts
 * only through the panel's views. Results are checked in two places: the server, read back through
 * comments(), and the counter on the feed row. Sending, liking and deleting all finish
 * asynchronously, so every check is polled with TestServer.waitUntil instead of being asserted
 * once.
 */
package com.jalvator.community.game;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.CommentItemBinding;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.databinding.SearchBinding;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.game.CommentFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void aViewerCommentsLikesTheCommentAndDeletesIt() throws Exception {
        // The first user only authors the video; the next newUser call switches to a fresh viewer,
        // so the viewer's comment is the topic's only one.
        SignIn.newUser();
        Topic posted = GameVideos.publish("#talk# say something");
        HomeActivity home = SignIn.newUser();
        GameRecommendBinding row = GameVideos.feedRow(home, posted);
        row.playIcon.performClick();
        FragmentActivity panel = SignIn.open(home, CommentFragment.class);
        SearchBinding form = SignIn.binding(SignIn.fragment(panel, CommentFragment.class));
        form.setContent("nice run");
        form.executePendingBindings();
        form.button.performClick();
        // Both the server and the panel's list must hold exactly one comment before its text is
        // read, so get(0) is that comment.
        TestServer.waitUntil(() -> comments(posted).size() == 1 && GameVideos.ids(form.recyclerView).size() == 1);
        assertEquals("nice run", comments(posted).get(0).text);
        TestServer.waitUntil(() -> "1".contentEquals(row.nameView.getText())); // the feed counts it

        View item = SignIn.row(form.recyclerView, 0);
        ((CommentItemBinding) DataBindingUtil.getBinding(item)).stateView.performClick();
        TestServer.waitUntil(() -> comments(posted).get(0).record.getLikeCount() == 1);

        // The viewer owns this comment, so the long-press menu offers delete; afterwards the
        // server holds no comment and the row's counter is back to "0".
        item.performLongClick();
        SignIn.click(SignIn.dialog(), panel.getString(R.string.delete));
        TestServer.waitUntil(() -> comments(posted).isEmpty());
        TestServer.waitUntil(() -> "0".contentEquals(row.nameView.getText()));
    }

    @Test
    public void anEmptyCommentIsNotSentAndOthersCommentsAreReportedNotDeleted() throws Exception {
        SignIn.newUser();
        Topic posted = GameVideos.publish("#talk# comment here");
        // Posted as the author before the viewer signs in, so the one comment the viewer sees
        // belongs to someone else.
        TopicRepository.postComment(2, posted.id, "first").blockingFirst();
        HomeActivity home = SignIn.newUser();
        GameVideos.feedRow(home, posted).playIcon.performClick();
        FragmentActivity panel = SignIn.open(home, CommentFragment.class);
        SearchBinding form = SignIn.binding(SignIn.fragment(panel, CommentFragment.class));
        TestServer.waitUntil(() -> GameVideos.ids(form.recyclerView).size() == 1);
        form.setContent("   ");
        // Called directly with whitespace-only content: the fragment must refuse it with the
        // empty-content toast, and the server still holds just the one comment.
        SignIn.fragment(panel, CommentFragment.class).submitComment(null);
        assertEquals(panel.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments(posted).size());

        SignIn.row(form.recyclerView, 0).performLongClick();
        View menu = SignIn.dialog();
        // On another user's comment the menu has no delete entry; its report entry opens
        // WebFragment with the app's report URL in the "bundle" extra.
        assertNull(SignIn.find(menu, panel.getString(R.string.delete)));
        SignIn.click(menu, "举报");
        assertEquals(AppUtils.appInit.webUrl.report, SignIn.started(panel, WebFragment.class).getBundleExtra("bundle").getString("url"));
    }

    private static List<Comment> comments(Topic topic) {
        // Blocks on the server's comment list for the topic, so callers see what was stored, not
        // what the panel shows.
        return TopicRepository.fetchComments(2, topic.id, 0).blockingFirst();
    }
}
