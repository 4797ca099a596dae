/*
 * Walks the view trees of several screens a user meets and checks every visible view that takes a
 * tap. assertShown recurses depth-first and skips any view that is not VISIBLE, together with all
 * its children. For each view with a click listener, it asserts a non-zero laid-out size and that
 * shows() finds content. Image views first wait for their drawable.
 */
package com.jalvator.community.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.SignIn;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.community.Member;
import com.jalvator.community.ui.game.TransformFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalvator.community.TestServer.waitUntil;
import static org.junit.Assert.assertTrue;

/** On the first screens a user meets, and on settings, ranking and the community feed, every control that takes a tap has a size and shows a word or a picture. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Test
    public void theFirstScreensShowEveryControlTheyOffer() throws Exception {
        HomeActivity signedOut = SignIn.home();
        assertShown(signedOut.getWindow().getDecorView());
        assertShown(SignIn.phoneLogin(signedOut).getActivity().getWindow().getDecorView());
        assertShown(SignIn.accountLogin(SignIn.home()).getActivity().getWindow().getDecorView());
        // A first user posts a video, so the second user's feed has a row to check.
        SignIn.newUser();
        Topic posted = GameVideos.publish("a run");
        HomeActivity home = SignIn.newUser();
        assertShown(GameVideos.feedRow(home, posted).getRoot());
        assertShown(SignIn.ownProfile(home).getActivity().getWindow().getDecorView());
        assertShown(SignIn.start(FragmentActivity.createIntent(home, SettingFragment.class)).getView());
        assertShown(SignIn.start(FragmentActivity.createIntent(home, TransformFragment.class)).getView());
        assertShown(Member.openFeed().getView());
    }

    private static void assertShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // A hidden view is skipped with its whole subtree, whose controls cannot be seen
            // either.
            return;
        }
        if (view.hasOnClickListeners()) {
            // The failure message names the view by its class and, when it has an id, by that id's
            // resource entry name.
            String name = view.getClass().getSimpleName() + (view.getId() != View.NO_ID
                    ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
            // A zero width or height means the control takes taps but takes up no space on screen.
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof ImageView) { // a picture from the server arrives in its own time
                waitUntil(() -> shows(view));
            }
            assertTrue(name + " shows nothing", shows(view));
        }
        // Children are checked whether or not the parent takes taps, so controls nested inside
        // other controls are reached too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertShown(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A word (text or hint), a picture (image, check box, or a plain view's background), or for a block a child that shows one. */
    private static boolean shows(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A check box or radio button passes on its button drawable even when it has no text.
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        // A plain view counts only through its background, while a group never counts by its own
        // background.
        boolean shows = !(view instanceof ViewGroup) && view.getBackground() != null;
        for (int i = 0; !shows && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Only visible children count, and the loop stops at the first child that shows
            // something.
            shows = child.getVisibility() == View.VISIBLE && shows(child);
        }
        return shows;
    }
}
