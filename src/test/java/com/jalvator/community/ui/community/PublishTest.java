/*
 * Publishes community posts through PublishActivity, reached from the feed or built directly, and
 * checks the result in the feed and on the server. Pickers and the topic search are not run. Their
 * requests are read from the shadow activity and answered with receiveResult or onActivityResult.
 * The preview test rebuilds its screen from a parcelled copy of the started intent, so the picture
 * list crosses screens as it would on a device.
 */
package com.jalvator.community.ui.community;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PerViewFragment;
import com.jalvator.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a community post (pictures, #topic insert; a video post: CommunityFeedTest) from the feed's publish button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PublishTest {

    @Test
    public void publishedPicturesShowInTheFeed() throws Exception {
        SignIn.newUser();
        CommunityFragment feed = Member.openFeed();
        ((ViewGroup) ((ViewGroup) feed.getView()).getChildAt(0)).getChildAt(2).performClick();
        // The click opens the publish screen from the feed, and TestServer.next builds that
        // PublishActivity from the started intent.
        PublishActivity publish = TestServer.next(feed.getActivity());

        String text = "Sunrise" + System.nanoTime();
        publish.binding.editor.setText(text);
        // With the cursor at the end, the topic is appended: "Sunrise…" becomes
        // "Sunrise…#Morning#".
        publish.binding.editor.setSelection(text.length());
        // The counter opens the topic search for a result, hosted as SearchFragment in a
        // FragmentActivity.
        publish.binding.counter.performClick();
        ShadowActivity.IntentForResult search = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(SearchFragment.class.getName(), search.intent.getStringExtra("fragmentName"));
        // The search answers "Morning", which the editor wraps in # marks at the cursor.
        shadowOf(publish).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("topic", "Morning"));
        assertEquals(text + "#Morning#", publish.binding.editor.getText().toString());

        // The first child of topicLayout starts the picker, which is asked for at most 9 pictures.
        publish.binding.topicLayout.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(9, pick.intent.getIntExtra("maxSize", 0));
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePathList",
                new ArrayList<>(Arrays.asList(Member.picture("a"), Member.picture("b")))));
        // Two picked pictures plus the first child make 3 children.
        assertEquals(3, publish.binding.topicLayout.getChildCount());

        View send = publish.binding.toolbar.submitButton;
        TestServer.waitUntil(send::isEnabled);
        send.performClick();
        TestServer.waitUntil(publish::isFinishing);
        // The feed shows the text with its inserted topic, so the topic went out as part of the
        // body.
        TestServer.waitUntil(() -> SignIn.find(feed.getView(), text + "#Morning#") != null);
        // Item 0 is the newest post, this one, carrying both pictures as media.
        assertEquals(2, feed.adapter.getItem(0).content.body.media.size());
    }

    @Test
    public void theTextIsSentAsWritten() throws Exception {
        SignIn.newUser();
        // The newline and spaces must reach the server unchanged, so the body is compared exactly
        // against the first page of latest posts.
        String text = "Sunset over\nthe bay " + System.nanoTime();
        Member.publish(text, null);
        assertTrue(TopicRepository.fetchLatestFeeds(1, 0, null).blockingFirst().stream()
                .anyMatch(t -> text.equals(t.content.body.text)));
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        SignIn.newUser();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        // Whitespace alone counts as empty. The button is enabled, but the send stops with the
        // empty-content toast and the screen stays open.
        publish.binding.editor.setText(" \n ");
        TestServer.waitUntil(publish.binding.toolbar.submitButton::isEnabled);
        publish.binding.toolbar.submitButton.performClick();
        assertEquals(publish.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aPictureDeletedInThePreviewLeavesThePost() throws Exception {
        SignIn.newUser();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        String first = Member.picture("first");
        publish.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePathList",
                new ArrayList<>(Arrays.asList(first, Member.picture("second")))));
        // Child 1 holds the first picture, the one the preview will delete. Its click listener is
        // set asynchronously, hence the wait.
        ImageView picture = SignIn.find(publish.binding.topicLayout.getChildAt(1), ImageView.class);
        TestServer.waitUntil(picture::hasOnClickListeners);
        picture.performClick();
        // the system hands the preview its own copy of the list
        Parcel sent = Parcel.obtain();
        // The intent goes through a Parcel as the system would pass it, so the preview gets its
        // own copy of the paths and cannot change publish's list directly.
        shadowOf(publish).getNextStartedActivity().writeToParcel(sent, 0);
        // Rewinds the parcel before it is read back into an intent.
        sent.setDataPosition(0);
        FragmentActivity preview = Robolectric.buildActivity(FragmentActivity.class, Intent.CREATOR.createFromParcel(sent)).setup().get();
        assertTrue(SignIn.fragment(preview, PerViewFragment.class) != null);
        // Going back asks for confirmation, and the dialog's positive button deletes the shown
        // picture.
        preview.getToolbar().backButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion reaches publish asynchronously. Only the second path is left, and the
        // layout shrinks from 3 children to 2.
        TestServer.waitUntil(() -> publish.imagePaths.size() == 1);
        assertFalse(publish.imagePaths.contains(first));
        assertEquals(2, publish.binding.topicLayout.getChildCount());
    }
}
