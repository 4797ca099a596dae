/*
 * Checks the profile's message list as its owner sees it after another user likes their posts.
 * Each test signs up user A and publishes, either through TopicRepository or GameVideos. It then
 * signs up a second user who likes the posts, and signs back in as A with SignIn.again. messages()
 * walks from the home avatar to the profile's messages button and returns the MessageFragment it
 * opens. The list fills from the server, so each test waits for its item count before it reads or
 * clicks rows.
 */
package com.jalvator.community.setting;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadTopicBody;
import com.jalvator.community.entity.User;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.community.TopicDetailActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.setting.MessageFragment;
import com.jalvator.community.ui.user.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** B likes A's community post; A finds it under the profile's messages and opens the post. */
    @Test
    public void aLikeOnMyPostOpensThePost() {
        SignIn.newUser();
        // The account name is kept now because the next newUser replaces User.mine.
        String account = User.mine.uname;
        Topic post = TopicRepository.publishTopic(1, null, new Gson().toJson(new UploadTopicBody("a walk in the park", new ArrayList<>())), 1).blockingFirst();
        SignIn.newUser();
        // The first argument is 1, matching the 1 passed to publishTopic for this post.
        TopicRepository.likeTopic(1, post.id).blockingFirst();
        HomeActivity home = SignIn.again(account);

        MessageFragment messages = messages(home);
        TestServer.waitUntil(() -> SignIn.list(messages).getItemCount() == 1);
        assertEquals(post.id, SignIn.<Message>list(messages).getItem(0).target.tid);
        SignIn.clickItem(messages, 0);
        Intent detail = shadowOf(messages.getActivity()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The post reaches the detail screen as the topicId extra of the started intent.
        assertEquals(post.id, detail.getStringExtra("topicId"));
    }

    /** Likes on A's game videos: the live one opens in the player, the deleted one is said to be down. */
    @Test
    public void gameVideoMessagesOpenThePlayerOrSayItIsDown() throws Exception {
        SignIn.newUser();
        String account = User.mine.uname;
        Topic live = GameVideos.publish("live run");
        Topic gone = GameVideos.publish("gone run");
        SignIn.newUser();
        TopicRepository.likeTopic(2, live.id).blockingFirst();
        TopicRepository.likeTopic(2, gone.id).blockingFirst();
        HomeActivity home = SignIn.again(account);
        // The deletion comes after the like, so the like message already exists but points at a
        // post that is gone.
        TopicRepository.deleteTopic(2, gone.id).blockingFirst();

        MessageFragment messages = messages(home);
        TestServer.waitUntil(() -> SignIn.list(messages).getItemCount() == 2);
        // The test relies on row 0 being the deleted video and row 1 the live one, and clicking
        // the deleted one gives the down toast instead of opening a player.
        SignIn.clickItem(messages, 0);
        TestServer.waitUntil(() -> messages.getString(R.string.tip_topic_down).equals(ShadowToast.getTextOfLatestToast()));
        SignIn.clickItem(messages, 1);
        SignIn.open(messages.getActivity(), GameRecommendFragment.class);
        // GameRecommendFragment.topics is static, so the player's first topic can be read once it
        // has opened.
        assertEquals(live.id, GameRecommendFragment.topics.get(0).id);
    }

    /** Home avatar -> own profile -> its messages button. */
    static MessageFragment messages(HomeActivity home) {
        UserInfoFragment profile = SignIn.ownProfile(home);
        // The messages button is found by its label text, user_info_dynamic, not by an id.
        SignIn.click(profile.getView(), profile.getString(R.string.user_info_dynamic));
        return SignIn.fragment(SignIn.open(profile.getActivity(), MessageFragment.class), MessageFragment.class);
    }
}
