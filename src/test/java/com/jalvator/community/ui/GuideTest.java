/*
 * Covers three guide flows. The intro opened from the launcher has four pages, and its start
 * button appears only on the last; after it, the launcher goes straight home. The type 1 usage
 * guide is started by the first home, while type 2 is started directly. tapThrough taps the
 * picture until the host finishes, checks the picture after the first tap and returns the tap
 * count. GuideActivity is built twice with type extras to check the step views of the change and
 * record overlays.
 */
package com.jalvator.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.ImageViewBinding;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.FullFragmentActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run intro, the usage guides (types 1 and 2) and the overlay guide of the assets. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void theIntroShowsOnceAndItsLastPageStartsTheApp() {
        AppGuideActivity guide = TestServer.next(SignIn.launcher());
        assertEquals(4, guide.adapter.getCount());
        // The start button is the root's fourth child and stays hidden until the last page.
        View start = ((ViewGroup) guide.binding.getRoot()).getChildAt(3);
        assertEquals(View.GONE, start.getVisibility());
        guide.binding.pager.setCurrentItem(3);
        // The main looper is idled so that queued page-change work runs before the dots and the
        // button are checked.
        idle();
        RadioGroup dots = guide.binding.indicator;
        assertEquals(dots.getChildAt(3).getId(), dots.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(TestServer.next(guide) instanceof HomeActivity);
        // A second launch skips the intro and opens home, since the intro shows only once.
        assertTrue(TestServer.next(SignIn.launcher()) instanceof HomeActivity);
    }

    @Test
    public void theUsageGuidesStepThroughTheirPicturesOnce() {
        HomeActivity home = SignIn.home();
        // The first home start opens the usage guide by itself, as a fragment in the generic host
        // named by the fragmentName extra.
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals(UseGuideFragment.class.getName(), first.getStringExtra("fragmentName"));
        assertEquals(4, tapThrough(first, R.drawable.use_guide_2));
        // The first-use flag is cleared once the guide is done.
        assertFalse(AppUtils.isFirstUseGuide(home));
        SignIn.home();
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        Bundle args = new Bundle();
        args.putInt("type", 2);
        // Type 2 runs in the full-screen host and takes five taps to close, one more than type 1.
        assertEquals(5, tapThrough(FragmentActivity.createIntent(home, UseGuideFragment.class, args, FullFragmentActivity.class),
                R.drawable.change_game_guide_2));
        assertFalse(AppUtils.isFirstChangeGuide(home));
    }

    @Test
    public void theOverlayGuidesFollowTheirAssetSteps() {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("type", GuideActivity.TYPE_CHANGE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewGroup steps = guide.findViewById(R.id.guide_layout);
        // The change overlay has three children, and the third carries the select_game text.
        assertEquals(3, steps.getChildCount());
        assertEquals(guide.getString(R.string.select_game), ((TextView) steps.getChildAt(2)).getText().toString());
        int taps = 0;
        // Each tap on the layout moves one step, and the loop counts taps until the activity
        // finishes, which must take three.
        while (!guide.isFinishing()) {
            steps.performClick();
            taps++;
        }
        assertEquals(3, taps);
        intent.putExtra("type", GuideActivity.TYPE_RECORD);
        guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        steps = guide.findViewById(R.id.guide_layout);
        // The record overlay shows a picture as its first child and the record_state_start text as
        // its second.
        assertTrue(((ImageView) steps.getChildAt(0)).getDrawable() != null);
        assertEquals(guide.getString(R.string.record_state_start), ((TextView) steps.getChildAt(1)).getText().toString());
    }

    /** Starts the guide, taps its picture until it closes; checks the second picture; gives the taps. */
    private static int tapThrough(Intent intent, int second) {
        UseGuideFragment guide = SignIn.start(intent);
        android.support.v4.app.FragmentActivity host = guide.getActivity();
        ImageView picture = ((ImageViewBinding) SignIn.binding(guide)).imageView;
        int taps = 0;
        while (!host.isFinishing()) {
            picture.performClick();
            // Only the picture shown after the first tap is checked, by the resource id its
            // drawable was created from.
            if (++taps == 1) {
                assertEquals(second, shadowOf(picture.getDrawable()).getCreatedFromResId());
            }
        }
        return taps;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
