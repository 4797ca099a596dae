/*
 * Drives the app's start against the test server through SignIn and checks what the launcher
 * leaves behind. One test checks the init config, the stored regions and the home feed. The other
 * publishes a newer build on TestServer, then follows the forced update. It reads the update
 * fragment's progress bar as that view is torn down, taps the dialog's button, and reads the
 * installer's data back through the content resolver. The published build is server state shared
 * by later tests, so it is replaced in finally.
 */
package com.jalvator.community.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.db.RegionProvide;
import com.jalvator.community.ui.dialog.UpdateDialog;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** app/init, the web config and the regions are loaded and kept; the start ends on the home feed. */
    @Test
    public void theStartLoadsTheServerConfigAndEndsOnTheHomeFeed() {
        HomeActivity home = SignIn.home();
        // The expected URL is built from this test server's own base URL, so a match shows the
        // config came from this server's init reply.
        assertEquals(TestServer.get().getUrl() + "/web/commonSet", AppUtils.appInit.webUrl.commonSet);
        assertTrue(RegionProvide.hsaLocalRegion());
        assertEquals("Beijing", RegionProvide.getRegion().get(0).name);
        // The region version is read back from what the app kept, so "1" shows it stored the
        // version delivered with the regions.
        assertEquals("1", AppUtils.getRegionVersion(home));
        assertNotNull(SignIn.fragment(home, GameRecommendFragment.class));
    }

    /** A newer build on the server forces the update: download with progress, then the installer. */
    @Test
    public void aNewerServerVersionForcesTheUpdateAndInstallsTheDownload() throws Exception {
        // The payload is 300000 zero bytes with one marker byte, so reading the marker back at the
        // same index shows the installer gets the downloaded content, not merely a file of the
        // right size.
        byte[] apk = new byte[300000];
        apk[7] = 42;
        TestServer.get().publishApp(140, "fixes", apk);
        try {
            LauncherActivity launcher = SignIn.launcher();
            String[] progress = new String[1];
            // Progress is read when the fragment's view is destroyed, the last moment its bar
            // exists. executePendingBindings first pushes any pending bound values into the views
            // so the bar is current. The callback is not recursive, so only fragments of the
            // launcher's own manager report.
            launcher.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                    DataBindingUtil.getBinding(f.getView()).executePendingBindings();
                    ProgressBar bar = (ProgressBar) ((ViewGroup) f.getView()).getChildAt(0);
                    progress[0] = bar.getProgress() + "/" + bar.getMax();
                }
            }, false);
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A forced update must not be dismissable, so the dialog has to be non-cancelable.
            assertFalse(shadowOf(dialog).isCancelable());
            ViewGroup texts = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(((TextView) texts.getChildAt(0)).getText().toString().contains("140"));
            assertEquals("fixes", ((TextView) texts.getChildAt(1)).getText().toString());
            // Clicking the third child starts the download, and the launcher finishes once it
            // hands over to the installer.
            texts.getChildAt(2).performClick();
            TestServer.waitUntil(launcher::isFinishing);
            Intent install = shadowOf(launcher).getNextStartedActivity();
            assertEquals("300/300", progress[0]);
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            InputStream in = launcher.getContentResolver().openInputStream(install.getData());
            // The buffer is one byte larger than the payload, so a longer file would show as n
            // above apk.length. The loop stops when read returns -1 at the end, or 0 once the
            // buffer is full.
            byte[] got = new byte[apk.length + 1];
            int n = 0;
            for (int r; (r = in.read(got, n, got.length - n)) > 0; ) n += r;
            assertEquals(apk.length, n);
            assertEquals(42, got[7]);
        } finally {
            // Publishes a build numbered below the test's 140, so later starts on the shared
            // server are not forced into this update.
            TestServer.get().publishApp(139, "", new byte[1]);
        }
    }
}
