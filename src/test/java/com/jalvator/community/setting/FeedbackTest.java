/*
 * Exercises the feedback form opened directly in its generic host activity. Each test starts the
 * form from a fresh user's home, attaches a screenshot through the picker result that
 * attachScreenshot fakes, fills the content through the data binding and presses the action
 * button. A finished send is seen as the host finishing. The second test briefly points the
 * community.server property at a local port where no server answers, so the first send fails, then
 * restores the property and sends again.
 */
package com.jalvator.community.setting;

import android.app.Activity;
import android.content.Intent;

import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.FlexTagBinding;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.community.Member;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.setting.FeedbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Nothing opens the native form: in its own host, empty text is refused; text, contact and a screenshot are sent. */
    @Test
    public void sendFeedbackWithAScreenshot() throws Exception {
        HomeActivity home = SignIn.newUser();
        FeedbackFragment form = SignIn.start(FragmentActivity.createIntent(home, FeedbackFragment.class));
        android.support.v4.app.FragmentActivity host = form.getActivity();
        FlexTagBinding fields = SignIn.binding(form);
        // Content made only of spaces must count as empty and give the empty-content toast.
        fields.setContent("   ");
        fields.actionButton.performClick();
        assertEquals(form.getString(R.string.empty_feedback_content), ShadowToast.getTextOfLatestToast());

        attachScreenshot(host, fields);
        // The screenshot now sits in the tag layout beside the add-picture cell.
        assertEquals(2, fields.tagLayout.getChildCount());
        fields.setContent("The game freezes on level 2 ");
        // In this binding the hint field carries the contact.
        fields.setHint("me@example.com");
        fields.actionButton.performClick();
        TestServer.waitUntil(host::isFinishing);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    /** A screenshot whose upload failed while the network was down goes through when sent again. */
    @Test
    public void feedbackSentAgainAfterAFailedUploadGoesThrough() throws Exception {
        HomeActivity home = SignIn.newUser();
        FeedbackFragment form = SignIn.start(FragmentActivity.createIntent(home, FeedbackFragment.class));
        android.support.v4.app.FragmentActivity host = form.getActivity();
        FlexTagBinding fields = SignIn.binding(form);
        attachScreenshot(host, fields);
        fields.setContent("The game freezes on level 2");
        String server = System.getProperty("community.server");
        System.setProperty("community.server", "http://127.0.0.1:1");
        // The count is taken before the click, so the wait below ends on the toast of the failed
        // send and not on an earlier one.
        int toasts = ShadowToast.shownToastCount();
        fields.actionButton.performClick();
        TestServer.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // The property is restored before the second send, which must then reach the server and
        // close the form.
        System.setProperty("community.server", server);
        fields.actionButton.performClick();
        TestServer.waitUntil(host::isFinishing);
    }

    /** The form's add-picture cell, answered by the picker with one screenshot. */
    private static void attachScreenshot(android.support.v4.app.FragmentActivity host, FlexTagBinding fields) throws IOException {
        fields.tagLayout.getChildAt(0).performClick();
        // The cell starts the picker for a result, and its intent is needed to match the reply to
        // that request.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        // imagePathList is the extra the form reads back, and a one-element list is a single
        // chosen screenshot.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", new ArrayList<>(Arrays.asList(Member.picture("screen")))));
    }
}
