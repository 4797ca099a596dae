/*
 * Walks one report from a post's detail into the server's store. It publishes and opens a post
 * through Member, picks report in the share sheet and takes a reason from ReportReasonFragment. It
 * then attaches one picture, adds text and sends. Results between screens are delivered by hand
 * with receiveResult, as the test runs no second activity on its own. The newest stored report is
 * parsed as JSON and matched against the post fetched from the feed, so it must name the right
 * post and author.
 */
package com.jalvator.community.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.databinding.SettingItemBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.community.Member;
import com.jalvator.community.ui.community.TopicDetailActivity;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a post from its detail's share sheet, with a reason from the server's list and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportTest {

    @Test
    public void aPostIsReportedWithAReasonAndAScreenshot() throws Exception {
        SignIn.newUser();
        String text = "Rude" + System.nanoTime();
        Member.publish(text, null, Member.picture("rude"));
        TopicDetailActivity detail = Member.openPost(Member.openFeed(), text);
        // submit(null) opens the share sheet, the same one the delete test uses.
        detail.submit(null);
        SignIn.click(SignIn.dialog(), detail.getString(R.string.share_report));
        // SignIn.open returns the activity started for ReportFragment, here a FragmentActivity
        // host.
        FragmentActivity host = (FragmentActivity) SignIn.open(detail, ReportFragment.class);
        ReportFragment report = SignIn.fragment(host, ReportFragment.class);
        SettingItemBinding form = SignIn.binding(report);
        // Sending stays disabled until a reason is chosen.
        assertFalse("no reason, no report", form.actionButton.isEnabled());

        // the reasons come from the server while the loading overlay shows
        TestServer.waitUntil(() -> report.getChildFragmentManager().getFragments().isEmpty());
        form.subtitleView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // The offered reasons travel in the request's bundle. The second is chosen and must come
        // back unchanged as the result's reason extra.
        List<String> offered = pick.intent.getBundleExtra("bundle").getStringArrayList("reasonList");
        ReportReasonFragment reasons = SignIn.start(pick.intent);
        SignIn.clickItem(reasons, 1);
        assertEquals(offered.get(1), shadowOf(reasons.getActivity()).getResultIntent().getStringExtra("reason"));
        // The reason screen's result intent is handed to the host by hand, standing in for the
        // activity result.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(reasons.getActivity()).getResultIntent());

        // The first child of tagLayout starts the picker for the screenshot.
        form.tagLayout.getChildAt(0).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), shot.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", new ArrayList<>(Collections.singletonList(Member.picture("shot")))));
        // The text goes into the form's EditText, after which the send button is expected to
        // enable.
        SignIn.find(form.getRoot(), EditText.class).setText("Insults in the text");
        TestServer.waitUntil(form.actionButton::isEnabled);
        // The server's report list is shared across tests, so the count is taken just before
        // sending and only the newest entry is read.
        int before = TestServer.get().reports().size();
        form.actionButton.performClick();
        TestServer.waitUntil(host::isFinishing);

        List<String> reports = TestServer.get().reports();
        assertEquals(before + 1, reports.size());
        JsonObject stored = JsonParser.parseString(reports.get(reports.size() - 1)).getAsJsonObject();
        assertEquals(offered.get(1), stored.get("reason").getAsString());
        assertEquals("Insults in the text", stored.get("info").getAsString());
        Topic post = TopicRepository.fetchLatestFeeds(1, 0, null).blockingFirst().stream()
                .filter(t -> text.equals(t.content.body.text)).findFirst().get();
        // The report names the post by its id and the post's author by openid.
        assertEquals(post.id, stored.get("report_tid").getAsString());
        assertEquals(post.user.openid, stored.get("report_user").getAsString());
        // The single attached picture yields one media entry.
        assertEquals(1, stored.getAsJsonArray("media").size());
    }
}
