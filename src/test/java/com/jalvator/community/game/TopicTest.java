/*
 * Tests how hashtags lead to topic screens. A tag link in a feed row opens TopicInfoFragment and
 * then the video pager. The profile's community search opens TopicFragment. The same search, run
 * as a picker, returns the chosen tag to its caller. Each test builds its tag from
 * System.nanoTime() so posts from other runs on the same server don't share it. The community
 * helper publishes picture posts through the API rather than the screens.
 */
package com.jalvator.community.game;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.Gson;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.CommunityFragmentBinding;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.databinding.RefreshListBinding2;
import com.jalvator.community.databinding.TopicInfoBaseBinding;
import com.jalvator.community.databinding.VideoListBinding2;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadTopicBody;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.community.ui.community.TopicFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.user.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Test
    public void aTagInAVideoOpensItsTopicPageWhoseVideosOpenInThePager() throws Exception {
        // nanoTime modulo 1000000 keeps at most six digits; for example 123456789 % 1000000 =
        // 456789 gives "g456789". Each test uses its own letter prefix.
        String tag = "g" + System.nanoTime() % 1000000;
        SignIn.newUser();
        // Two posts carry the same tag, and the topic page is expected to list the later one
        // first.
        Topic first = GameVideos.publish("#" + tag + "# first run");
        Topic second = GameVideos.publish("#" + tag + "# second run");
        HomeActivity home = SignIn.newUser();
        GameRecommendBinding row = GameVideos.feedRow(home, first);
        Spanned text = (Spanned) row.descView.getText();
        // The description holds the tag as a ClickableSpan, and calling its onClick directly
        // stands in for a tap on the tag.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(row.descView);

        FragmentActivity page = SignIn.open(home, TopicInfoFragment.class);
        TopicInfoBaseBinding topic = SignIn.binding(SignIn.fragment(page, TopicInfoFragment.class));
        // Both conditions are needed before comparing order: the title shows the bare tag, and two
        // videos are listed.
        TestServer.waitUntil(() -> tag.contentEquals(topic.title.getText()) && GameVideos.ids(topic.recyclerView).size() == 2);
        assertEquals(Arrays.asList(second.id, first.id), GameVideos.ids(topic.recyclerView));

        // Row 1 is the first post, since the list shows the newest first. The pager must keep the
        // same order and scroll to that position.
        SignIn.row(topic.recyclerView, 1).performClick();
        FragmentActivity pager = SignIn.open(page, GameRecommendFragment.class);
        VideoListBinding2 videos = SignIn.binding(SignIn.fragment(pager, GameRecommendFragment.class));
        assertEquals(Arrays.asList(second.id, first.id), GameVideos.ids(videos.videoList));
        TestServer.waitUntil(() -> ((LinearLayoutManager) videos.videoList.getLayoutManager()).findFirstVisibleItemPosition() == 1);
    }

    @Test
    public void searchingATagFromTheProfileOpensItsCommunityTopic() throws Exception {
        String tag = "s" + System.nanoTime() % 1000000;
        HomeActivity home = SignIn.newUser();
        // The two tags share the prefix tag and end in "a" and "b", so a search for the prefix
        // should list both.
        Topic post = community("#" + tag + "a# hello all");
        community("#" + tag + "b# hello too");
        UserInfoFragment profile = SignIn.ownProfile(home);
        profile.onCommunityClick(null);
        FragmentActivity search = SignIn.open(profile.getActivity(), SearchFragment.class);
        RefreshListBinding2 form = SignIn.binding(SignIn.fragment(search, SearchFragment.class));
        form.searchInput.setText(tag);
        form.searchButton.performClick();
        // The wait is for the "b" entry, then the "a" entry is clicked, so the result list has
        // loaded before the pick.
        TestServer.waitUntil(() -> SignIn.find(form.recyclerView, tag + "b") != null);
        SignIn.click(form.recyclerView, tag + "a");

        FragmentActivity page = SignIn.open(search, TopicFragment.class);
        CommunityFragmentBinding topic = SignIn.binding(SignIn.fragment(page, TopicFragment.class));
        // The topic page must eventually list the post made with the "a" tag.
        TestServer.waitUntil(() -> GameVideos.ids(topic.topicList).contains(post.id));
    }

    @Test
    public void asAPickerTheSearchHandsTheTagBack() throws Exception {
        String tag = "p" + System.nanoTime() % 1000000;
        SignIn.newUser();
        community("#" + tag + "# pick me");
        // With these arguments the search acts as a picker. A click on a result finishes the
        // activity with RESULT_OK and the tag in the "topic" extra, as asserted below.
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("result", true);
        args.putInt("type", 1);
        args.putInt("type2", 1);
        SearchFragment picker = SignIn.start(com.jalvator.community.ui.base.FragmentActivity.createIntent(
                RuntimeEnvironment.getApplication(), SearchFragment.class, args, NoTitleFragmentActivity.class));
        FragmentActivity search = picker.getActivity();
        RefreshListBinding2 form = SignIn.binding(picker);
        form.searchInput.setText(tag);
        form.searchButton.performClick();
        TestServer.waitUntil(() -> SignIn.find(form.recyclerView, tag) != null);
        SignIn.click(form.recyclerView, tag);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(tag, shadowOf(search).getResultIntent().getStringExtra("topic"));
    }

    /** A community post (type 1) with a picture, as the signed-in user. */
    private static Topic community(String text) throws Exception {
        // The name carries nanoTime so each post uploads a new file; the picture is 144 x 144.
        File picture = MediaFiles.image("post" + System.nanoTime() + ".png", 144, 144);
        // The picture is uploaded first with GameVideos.upload(1, ...), and its result is the
        // single media entry of the JSON body.
        String body = new Gson().toJson(new UploadTopicBody(text, Arrays.asList(GameVideos.upload(1, picture))));
        // Published as type 1 straight through TopicRepository; blockingFirst waits for the
        // created topic.
        return TopicRepository.publishTopic(1, null, body, 1).blockingFirst();
    }
}
