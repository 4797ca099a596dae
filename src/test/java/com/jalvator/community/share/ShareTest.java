/*
 * Shares a game video through the more icon on a second user's home feed row and its share sheet,
 * checking each action against the test server. The WeChat path is finished by building
 * WXEntryActivity and feeding it a response. After that, the share count that shares() reads from
 * the server must reach one, and the row's counter must follow. Copying is checked in the system
 * clipboard. Saving is checked in the public DCIM folder, where the saved file must match the
 * uploaded video byte for byte, and a refused storage permission must leave that folder empty.
 */
package com.jalvator.community.share;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.game.GameVideos;
import com.jalvator.community.ui.community.Member;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.tool.R;
import com.jalvator.tool.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a game video from the home feed: WeChat (its answer counts the share), copy link, save the video. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void aVideoSharedToWechatIsCountedItsLinkCopiedAndItsFileSaved() throws Exception {
        SignIn.newUser();
        // The first user posts, so the second user, signed up next, sees the video as someone
        // else's in the feed.
        Topic posted = GameVideos.publish("#share# clip");
        GameRecommendBinding row = GameVideos.feedRow(SignIn.newUser(), posted);
        Context app = RuntimeEnvironment.getApplication();

        row.moreIcon.performClick();
        SignIn.click(SignIn.dialog(), app.getString(R.string.share_wechat));
        // WeChat takes the page and hands its answer to the app's entry activity
        WXEntryActivity wechat = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // onResp is called inside the wait, so it is repeated on every check until the server
        // reports one share.
        TestServer.waitUntil(() -> {
            wechat.onResp(new SendMessageToWX.Resp());
            return shares(posted) == 1;
        });
        // The row's counter must show the new count too, not only the server.
        TestServer.waitUntil(() -> "1".equals(row.countView.getText().toString()));

        row.moreIcon.performClick();
        SignIn.click(SignIn.dialog(), app.getString(R.string.share_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(posted.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Write permission is granted first, so saving goes ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        row.moreIcon.performClick();
        SignIn.click(SignIn.dialog(), app.getString(R.string.share_save));
        // The toast names the saved file's path, so the check reads that path from the single file
        // in DCIM.
        TestServer.waitUntil(() -> count(dcim) == 1 && app.getString(R.string.save_success, dcim.listFiles()[0].getAbsolutePath())
                .equals(ShadowToast.getTextOfLatestToast()));
        // The saved file must equal, byte for byte, the file behind Member.video("again").
        byte[] uploaded = Files.readAllBytes(new File(Member.video("again")).toPath());
        assertArrayEquals(uploaded, Files.readAllBytes(dcim.listFiles()[0].toPath()));
        // Copying and saving must not count as shares, so the count stays at one.
        assertEquals(1, shares(posted));
    }

    @Test
    public void aVideoWhoseShareIconCannotLoadIsStillSharedToWechat() throws Exception {
        SignIn.newUser();
        UploadFile cover = new UploadFile(); // a dead link
        cover.mimeType = "image/png";
        // With an image type and a URL on the test server, it looks like an ordinary cover, but
        // the file does not exist there.
        cover.url = TestServer.get().getUrl() + "/files/gone.png";
        // The WeChat share must still complete and be counted even though the icon cannot be
        // fetched.
        Topic posted = GameVideos.publish("#share# no icon", "1", cover);
        GameRecommendBinding row = GameVideos.feedRow(SignIn.newUser(), posted);

        row.moreIcon.performClick();
        SignIn.click(SignIn.dialog(), RuntimeEnvironment.getApplication().getString(R.string.share_wechat));
        WXEntryActivity wechat = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        TestServer.waitUntil(() -> {
            wechat.onResp(new SendMessageToWX.Resp());
            return shares(posted) == 1;
        });
    }

    @Test
    public void savingWithoutStorageAccessAsksForItAndSavesNothing() throws Exception {
        SignIn.newUser();
        Topic posted = GameVideos.publish("#share# kept");
        HomeActivity home = SignIn.newUser();
        GameRecommendBinding row = GameVideos.feedRow(home, posted);
        row.moreIcon.performClick();
        // The sheet is kept so it can be told apart from the dialog that appears after the
        // refusal.
        Dialog sheet = ShadowDialog.getLatestDialog();
        SignIn.click(SignIn.dialog(), home.getString(R.string.share_save));
        // the user refuses the system's storage request
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The refusal is delivered by calling the activity's permission callback with a denied
        // result.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A new dialog must appear after the refusal and be showing.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)));
    }

    private static int shares(Topic topic) {
        // The count comes from the server's feed record for the topic, not from the UI.
        return GameRequests.getTopicFeed(topic.id).blockingFirst().record.getShareCount();
    }

    private static int count(File dir) {
        // listFiles gives null when the folder does not exist yet, and that is counted as zero.
        File[] files = dir.listFiles();
        return files == null ? 0 : files.length;
    }
}
