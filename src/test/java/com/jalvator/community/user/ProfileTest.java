/*
 * Drives the profile screens against the test server. Each test signs in a fresh user through
 * SignIn, opens either the own profile or a UserFragment, and reads the ProfileBinding2 of its
 * UserInfoFragment. Server answers arrive asynchronously, so every check of a list or a bound user
 * first polls with TestServer.waitUntil. In the follow test the order matters: A publishes before
 * B signs in, so User.getMine() changes from A to B between the two newUser calls.
 */
package com.jalvator.community.user;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.UserRepository;
import com.jalvator.community.databinding.ProfileBinding2;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.user.FansFragment;
import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.ui.user.UserVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void ownProfileFromTheHomeAvatar() {
        HomeActivity home = SignIn.newUser();
        UserInfoFragment info = SignIn.ownProfile(home);
        ProfileBinding2 profile = SignIn.binding(info);
        // The own profile is bound to the signed-in user, compared by openid rather than by
        // object.
        assertEquals(User.getMine().openid, profile.getUser().openid);
        // the own controls: personal settings, and the works grid's publish tile first
        assertEquals(View.VISIBLE, profile.infoLayout.getVisibility());
        // The view tagged 1 opens UserVideoFragment. The wait needs both the fragment attached and
        // a count of exactly 1, since a new user has no posts and item 0 is read straight after.
        profile.getRoot().findViewWithTag(1).performClick();
        TestServer.waitUntil(() -> SignIn.fragment(info.getActivity(), UserVideoFragment.class) != null
                && SignIn.list(SignIn.fragment(info.getActivity(), UserVideoFragment.class)).getItemCount() == 1);
        assertEquals(0, SignIn.<Topic>list(SignIn.fragment(info.getActivity(), UserVideoFragment.class)).getItem(0).topicType);
    }

    /** B opens A's profile, follows A, finds itself in A's fans list and A's post in A's works, then unfollows. */
    @Test
    public void followAnotherUserThenTheirFansAndWorks() throws Exception {
        SignIn.newUser();
        User a = User.getMine();
        GameVideos.publish("my best run");
        HomeActivity home = SignIn.newUser();
        User b = User.getMine();

        // A's detail is requested while B is signed in. The wait below passes only once the opened
        // profile is bound to A's openid, not B's.
        a.detail(home);
        FragmentActivity host = SignIn.open(home, UserFragment.class);
        ProfileBinding2 profile = profile(host);
        TestServer.waitUntil(() -> profile.getUser() != null && a.openid.equals(profile.getUser().openid));
        UserInfoFragment info = SignIn.fragment(host, UserInfoFragment.class);
        // On another user's profile infoLayout is GONE, unlike the own profile in the first test.
        assertEquals(View.GONE, profile.infoLayout.getVisibility());
        SignIn.click(profile.getRoot(), host.getString(R.string.attention));
        // isAttend() is read from the same bound user, so the flag must change on that object
        // right after the click.
        assertTrue(profile.getUser().isAttend());

        SignIn.click(profile.getRoot(), host.getString(R.string.fans));
        // The fans count opens FansFragment in a new host. B is A's only follower, so the list
        // must settle at exactly one entry, and that entry is B.
        FansFragment fans = SignIn.fragment(SignIn.open(host, FansFragment.class), FansFragment.class);
        TestServer.waitUntil(() -> SignIn.list(fans).getItemCount() == 1);
        assertEquals(b.openid, SignIn.<User>list(fans).getItem(0).openid);

        // Back on A's profile, the info fragment's tag-1 view opens A's works. A published once,
        // so there is one item, with A's openid.
        SignIn.binding(info).getRoot().findViewWithTag(1).performClick();
        TestServer.waitUntil(() -> SignIn.fragment(host, UserVideoFragment.class) != null
                && SignIn.list(SignIn.fragment(host, UserVideoFragment.class)).getItemCount() == 1);
        assertEquals(a.openid, SignIn.<Topic>list(SignIn.fragment(host, UserVideoFragment.class)).getItem(0).openid);

        SignIn.click(profile.getRoot(), host.getString(R.string.un_attention));
        assertFalse(profile.getUser().isAttend());
        // The unfollow is also checked on the server. Page 0 of A's fans, fetched straight through
        // UserRepository, is polled until it is empty.
        TestServer.waitUntil(() -> UserRepository.getFansList(a.openid, 0).blockingFirst().isEmpty());
    }

    /** A profile whose user the server does not know says so and closes. */
    @Test
    public void aMissingUserClosesTheProfile() {
        HomeActivity home = SignIn.newUser();
        User ghost = new User();
        ghost.openid = "nobody";
        // The test server has no record of this openid. The host must finish on its own, and the
        // last toast must carry the missing-user text.
        ghost.detail(home);
        FragmentActivity host = SignIn.open(home, UserFragment.class);
        TestServer.waitUntil(host::isFinishing);
        assertEquals("No such user", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for UserInfoFragment to attach to the host before taking its binding, so a caller
     * never reads the binding of a fragment that is not yet created.
     */
    private static ProfileBinding2 profile(FragmentActivity host) {
        TestServer.waitUntil(() -> SignIn.fragment(host, UserInfoFragment.class) != null);
        return SignIn.binding(SignIn.fragment(host, UserInfoFragment.class));
    }
}
