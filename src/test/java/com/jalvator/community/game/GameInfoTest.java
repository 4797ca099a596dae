/*
 * Follows a feed video to its game page, GameInfoFragment, and checks what that page shows. The
 * header must carry the game's name. The packages tab must list the other user's package of the
 * same game but not the video's own. The videos tab must list both posts, and the header icon must
 * start PlayGameActivity with the video's Topic. The list() helper waits for a tab's fragment and
 * view before it reads the tab's RecyclerView.
 */
package com.jalvator.community.game;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.databinding.TopicDetailBaseBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.game.GameInfoFragment;
import com.jalvator.community.ui.game.PackageFragment;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.user.UserVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

    @Test
    public void aVideosGamePageShowsTheGameWithItsOtherPackagesAndItsVideos() throws Exception {
        // Two different users each post a package of game 1 (GameVideos.publish's default), so the
        // page has one other package and two videos to show.
        SignIn.newUser();
        Topic other = GameVideos.publish("#info# another skin");
        SignIn.newUser();
        Topic posted = GameVideos.publish("#info# my skin");
        HomeActivity home = SignIn.newUser();
        GameRecommendBinding row = GameVideos.feedRow(home, posted);
        // the game's icon and name below the video
        ((ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(4)).getChildAt(0).performClick();
        FragmentActivity page = SignIn.open(home, GameInfoFragment.class);
        GameInfoFragment info = SignIn.fragment(page, GameInfoFragment.class);
        TopicDetailBaseBinding header = SignIn.binding(info);
        // The header title must equal the game name stored in the video's own game config.
        TestServer.waitUntil(() -> posted.content.body.gameConfig.gameName.equals(header.titleView.getText().toString()));

        RecyclerView packages = list(page, PackageFragment.class);
        // Packages are identified by skinId, and each post carries its own new package.
        TestServer.waitUntil(() -> GameVideos.ids(packages).contains(other.content.body.gameConfig.skinId));
        assertFalse("the video's own package is not offered again", GameVideos.ids(packages).contains(posted.content.body.gameConfig.skinId));

        // Clicking the view tagged 1 brings up the UserVideoFragment tab read next.
        page.getWindow().getDecorView().findViewWithTag(1).performClick();
        RecyclerView videos = list(page, UserVideoFragment.class);
        TestServer.waitUntil(() -> GameVideos.ids(videos).contains(other.id) && GameVideos.ids(videos).contains(posted.id));

        header.iconView.performClick();
        // The started activity gets the video's Topic as its "game" parcelable extra.
        assertEquals(posted.id, ((Topic) SignIn.started(page, PlayGameActivity.class).getParcelableExtra("game")).id);
    }

    /**
     * Waits until the tab's fragment exists and has a view, because the tab is attached
     * asynchronously, then returns the first RecyclerView inside that view.
     */
    private static RecyclerView list(FragmentActivity page, Class<? extends Fragment> tab) {
        TestServer.waitUntil(() -> SignIn.fragment(page, tab) != null && SignIn.fragment(page, tab).getView() != null);
        return SignIn.find(SignIn.fragment(page, tab).getView(), RecyclerView.class);
    }
}
