/*
 * Checks the start screen with the server's bottom-bar switch off. The launcher must then open
 * GameFragment in a NoTitleFragmentActivity with its recommend tab, and the left tab must switch
 * to GameHotFragment. The hot grid's header has one row per recommended topic, compared against
 * the server's own list. A topic row's name opens that topic's page, and its videos and the grid's
 * videos open GameRecommendFragment. The opened pager is checked through the static
 * GameRecommendFragment.topics. The @After method sets the switch back on for whatever runs next.
 */
package com.jalvator.community.game;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.BannerRecommendBinding;
import com.jalvator.community.databinding.TabBarBinding;
import com.jalvator.community.databinding.WrapRecyclerBinding;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.GameFragment;
import com.jalvator.community.ui.game.GameHotFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.library.widget.HeaderFooterAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HotTest {

    @After
    public void bottomBarBackOn() {
        // Restores the switch this test turns off, on the server TestServer.get() returns, so
        // later tests start with the bottom bar on.
        TestServer.get().setSwitch("bottom_bar_switch", 1);
    }

    @Test
    public void withoutTheBottomBarTheStartOpensRecommendAndHotTabs() throws Exception {
        SignIn.newUser();
        // nanoTime % 100000 puts a number from 0 to 99999 in the tag, so the tag varies from run
        // to run.
        Topic posted = GameVideos.publish("#hot" + System.nanoTime() % 100000 + "# hot run");
        // The switch is turned off before the launcher opens, so the start screen is built without
        // the bottom bar.
        TestServer.get().setSwitch("bottom_bar_switch", 0);
        FragmentActivity start = SignIn.open(SignIn.launcher(), GameFragment.class);
        assertTrue(start instanceof NoTitleFragmentActivity);
        TestServer.waitUntil(() -> SignIn.fragment(start, GameRecommendFragment.class) != null);

        TabBarBinding tabs = SignIn.binding(SignIn.fragment(start, GameFragment.class));
        // leftTab opens the hot tab.
        tabs.leftTab.performClick();
        TestServer.waitUntil(() -> SignIn.fragment(start, GameHotFragment.class) != null && SignIn.fragment(start, GameHotFragment.class).getView() != null);
        WrapRecyclerBinding hot = SignIn.binding(SignIn.fragment(start, GameHotFragment.class));
        // The server's recommended topics are the expected header rows, in order.
        List<RecommendTopic> rows = TopicRepository.fetchRecommendTopics(1).blockingFirst();
        // the header (banners, then a row per recommended topic) comes once the banners are there
        TestServer.waitUntil(() -> GameVideos.indexOf(hot.recyclerView, posted.id) >= 0
                && header(hot) != null && header(hot).recommendLayout.getChildCount() == rows.size());

        // a topic row's name opens that topic's page
        ViewGroup row = (ViewGroup) header(hot).recommendLayout.getChildAt(0);
        // The name is found by its text, recommend_topic_name formatted with the row's
        // attachTopic.
        SignIn.click(row, start.getString(com.jalvator.tool.R.string.recommend_topic_name, rows.get(0).attachTopic));
        assertEquals(rows.get(0).attachTopic, SignIn.started(start, TopicInfoFragment.class).getBundleExtra("bundle").getString("topic"));

        // a video of a topic row opens the pager over that row's videos
        SignIn.row(SignIn.find(row, RecyclerView.class), 0).performClick();
        SignIn.started(start, GameRecommendFragment.class);
        // Opening the pager fills the static GameRecommendFragment.topics, and its first entry
        // must be the row's first video.
        assertEquals(rows.get(0).rows.get(0).id, GameRecommendFragment.topics.get(0).id);
        assertNotNull("the rows are game videos", GameRecommendFragment.topics.get(0).content.body.gameConfig);

        // a video of the grid opens the pager at it
        int at = GameVideos.indexOf(hot.recyclerView, posted.id);
        GameVideos.row(hot.recyclerView, posted.id).performClick();
        // The pager's index is the data index, for example adapter position 3 gives index 2, and
        // topics holds the grid's items at those indexes.
        assertEquals(at - 1, SignIn.started(start, GameRecommendFragment.class).getBundleExtra("bundle").getInt("index"));
        assertEquals(posted.id, GameRecommendFragment.topics.get(at - 1).id);
    }

    private static BannerRecommendBinding header(WrapRecyclerBinding hot) {
        // The header view is null until the adapter gets one; the helper then returns null too, so
        // the wait above keeps polling.
        View header = ((HeaderFooterAdapter<?>) hot.recyclerView.getAdapter()).getHeaderView();
        return header == null ? null : DataBindingUtil.getBinding(header);
    }
}
