/*
 * Tests the user's own package list on the profile screen, and pausing and resuming in the
 * download manager. The first test saves two DIY games straight through GameRequests. It then
 * works each row's download, install, open and visibility buttons and the long-press delete,
 * checking each step against the server's package list. The second runs a one megabyte download
 * that pauses itself from its progress callback and is later started again on the same URL.
 */
package com.jalvator.community.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.GameListBinding3;
import com.jalvator.community.databinding.ListGameBinding;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.ui.game.PackageFragment;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.library.widget.WrapRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {

    @Test
    public void myPackagesDownloadInstallOpenTurnPrivateAndDelete() throws Exception {
        HomeActivity home = Screens.newUser();
        // Game 1 builds a web game, whose skin id is kept to check the play URL; game 3 is saved
        // second, so it lands in row 0.
        String web = GameRequests.saveDiyGame("1", null, new ArrayList<>()).blockingFirst().skinId;
        GameRequests.saveDiyGame("3", null, new ArrayList<>()).blockingFirst();
        FragmentActivity profile = SignIn.ownProfile(home).getActivity();
        TestServer.waitUntil(() -> SignIn.fragment(profile, PackageFragment.class) != null);
        WrapRecyclerView list = ((GameListBinding3) SignIn.binding(SignIn.fragment(profile, PackageFragment.class))).gameList;
        // Two rows besides footers, one for each saved game.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() - list.getFootersCount() == 2);

        // the app build (newest first): download, install, then it opens as installed
        row(list, 0).downloadButton.performClick();
        // The install button appears only once the download has finished.
        TestServer.waitUntil(() -> row(list, 0).installButton.getVisibility() == View.VISIBLE);
        row(list, 0).installButton.performClick();
        // Install only fires ACTION_INSTALL_PACKAGE with an .apk data URI, so the test installs
        // the package into the shadow package manager itself.
        assertTrue(SignIn.started(profile, Intent.ACTION_INSTALL_PACKAGE).getData().toString().endsWith(".apk"));
        PackageInfo installed = new PackageInfo();
        // The package name comes from the GamePackage kept as the row root's tag.
        installed.packageName = ((GamePackage) row(list, 0).getRoot().getTag()).package_name;
        shadowOf(profile.getPackageManager()).installPackage(installed);
        // A PACKAGE_ADDED broadcast for that name is what lets the row switch to its open button.
        profile.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + installed.packageName)));
        TestServer.waitUntil(() -> row(list, 0).openButton.getVisibility() == View.VISIBLE);

        // the web game: open plays it, the toggle makes it private
        row(list, 1).openButton.performClick();
        // Opening the web game starts the player with a gameUrl naming its skin.
        assertTrue(SignIn.started(profile, PlayGameActivity.class).getStringExtra("gameUrl").contains("skin=" + web));
        row(list, 1).updateButton.performClick();
        // Index 1 on the server is the web game; is_show turning 0 is the sign the toggle went
        // through.
        TestServer.waitUntil(() -> GameRequests.getMyPackages(0).blockingFirst().get(1).is_show == 0);

        // long press, confirm: deleted on the server and from the list
        SignIn.row(list, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is awaited on the server; afterwards the adapter must also show one row, the
        // installed app build.
        TestServer.waitUntil(() -> GameRequests.getMyPackages(0).blockingFirst().size() == 1);
        List<GamePackage> left = GameRequests.getMyPackages(0).blockingFirst();
        assertEquals(1, list.getAdapter().getItemCount() - list.getFootersCount());
        assertEquals(installed.packageName, left.get(0).package_name);
    }

    @Test
    public void aPausedDownloadResumesIntoTheWholeFile() throws Exception {
        Screens.newUser();
        // 1 << 20 gives 1,048,576 bytes, and the fixed seed 7 fills them the same way on every
        // run.
        byte[] bytes = new byte[1 << 20];
        new Random(7).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.zip");
        Files.write(file.toPath(), bytes);
        // The file is uploaded and downloaded back from the URL the upload returns.
        String url = GameVideos.upload(1, file).url;
        DownloadManager downloads = DownloadManager.getInstance();
        AtomicBoolean paused = new AtomicBoolean();
        AtomicLong lastProgress = new AtomicLong();
        // Only progress and pause matter: the first progress short of the total pauses the
        // transfer, and once paused is set no more pauses are requested.
        DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener() {
            public void onStart(String u) {}
            public void onProgress(String u, long done, long total) {
                // Each progress time is recorded, so the test can tell when writing has stopped.
                lastProgress.set(System.currentTimeMillis());
                if (done < total && !paused.get()) downloads.pause(u); // the user pauses midway
            }
            public void onPause(String u) { paused.set(true); }
            public void onCancel(String u) {}
            public void onFinish(String u) {}
            public void onFailure(String u) {}
        };
        // The first download runs until the listener pauses it.
        downloads.download(url, listener);
        TestServer.waitUntil(paused::get);
        // the user resumes a while later, when the paused transfer has stopped writing
        TestServer.waitUntil(() -> System.currentTimeMillis() - lastProgress.get() > 500);
        // resumed: the server answers the whole file (200), as it ignores Range
        downloads.download(url, listener);
        // contains turning false is taken as the resumed transfer having ended.
        TestServer.waitUntil(() -> !downloads.contains(url));
        // The file must match the source byte for byte, so a whole-file answer written after the
        // partial bytes, rather than over them, fails here.
        assertArrayEquals(bytes, Files.readAllBytes(downloads.getTargetFile(url).toPath()));
    }

    /**
     * Returns the data binding of the list row at that position.
     */
    private static ListGameBinding row(WrapRecyclerView list, int position) {
        return DataBindingUtil.getBinding(SignIn.row(list, position));
    }
}
