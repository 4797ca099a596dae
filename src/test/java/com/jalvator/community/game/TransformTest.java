/*
 * Checks the transform screen. Its second tab lists game videos, and clicking the first row starts
 * ChangeGameFragment with that topic's id and skin id in its arguments. GameHistoryFragment is
 * then only checked to start and inflate its binding.
 */
package com.jalvator.community.game;

import android.os.Bundle;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.TopicListBinding4;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.ui.game.GameHistoryFragment;
import com.jalvator.community.ui.game.TransformFragment;
import com.jalvator.community.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TransformTest {

    @Test
    public void newestGameVideosListAndOneOpensItsGameToChange() throws Exception {
        HomeActivity home = SignIn.newUser();
        Topic topic = GameVideos.publish("Race me #race#");
        TransformFragment transform = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, TransformFragment.class, null, NoTitleFragmentActivity.class));
        TopicListBinding4 screen = SignIn.binding(transform);
        // Tab child 1 switches to the second tab. The wait then needs at least one row besides the
        // footers.
        screen.tabLayout.getChildAt(1).performClick();
        TestServer.waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() > screen.recyclerView.getFootersCount());
        // Row 0 must be the video just published, as the topicId and skinId assertions check.
        SignIn.row(screen.recyclerView, 0).performClick();
        Bundle args = SignIn.started(transform.getActivity(), ChangeGameFragment.class).getBundleExtra("bundle");
        assertEquals(topic.id, args.getString("topicId"));
        assertEquals(topic.content.body.gameConfig.skinId, args.getString("skinId"));

        GameHistoryFragment history = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(home, GameHistoryFragment.class));
        assertNotNull(SignIn.binding(history));
    }
}
