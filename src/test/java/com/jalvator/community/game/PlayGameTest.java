/*
 * End-to-end Robolectric tests of starting a game from a posted game video. A web game opens in
 * PlayGameActivity and counts one play. An app game is downloaded, handed to the installer and
 * later launched. A preview built straight from a config shows no menu. Each test publishes as one
 * new user, then calls SignIn.newUser() again and works from the home screen that second call
 * returns. Plays and shares reach the server asynchronously, so they are polled with
 * TestServer.waitUntil.
 */
package com.jalvator.community.game;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.content.Intent;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.entity.Game;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {

    @Test
    public void aVideosGameRunsInTheWebViewAndIsShared() throws Exception {
        SignIn.newUser();
        Topic posted = GameVideos.publish("#play# my level");
        HomeActivity home = SignIn.newUser();
        // The play count of game 1 is read before the click, so the wait below can expect exactly
        // one more.
        int played = plays();
        GameRecommendBinding row = GameVideos.feedRow(home, posted);
        // Clicking the row's vipIcon must start PlayGameActivity, which Screens.open then waits
        // for and builds.
        row.vipIcon.performClick();
        PlayGameActivity game = Screens.open(home, PlayGameActivity.class);
        TestServer.waitUntil(() -> plays() == played + 1);
        // The WebView must have loaded exactly the gameUrl from the posted topic's game config.
        assertEquals(posted.content.body.gameConfig.gameUrl, ((com.tencent.smtt.sdk.WebView) game.findViewById(R.id.web_detail)).getUrl());

        // in-game menu: share, on Weibo, which answers that it was shared
        game.menu(null);
        SignIn.click(SignIn.dialog(), game.getString(R.string.game_menu_share));
        SignIn.click(SignIn.dialog(), game.getString(R.string.share_sina));
        TestServer.waitUntil(() -> {
            // Each poll hands the activity an OK result with request code 32973 and an error code
            // extra of 0, then reads the share count back from the server. The check is for
            // exactly 1, so the loop ends only when the count sits at 1 at the time of a poll.
            shadowOf(game).callOnActivityResult(32973, Activity.RESULT_OK, new Intent().putExtra("_weibo_resp_errcode", 0));
            return GameRequests.getTopicFeed(posted.id).blockingFirst().record.getShareCount() == 1;
        });
    }

    @Test
    public void anAppGameIsDownloadedAndInstalledThenLaunched() throws Exception {
        SignIn.newUser();
        // publish gets a second argument "3". The config it yields is then handled as an app game,
        // with a download size and a package_name.
        Topic posted = GameVideos.publish("#tank# my run", "3");
        TopicGameConfig config = posted.content.body.gameConfig;
        HomeActivity home = SignIn.newUser();
        GameRecommendBinding row = GameVideos.feedRow(home, posted);
        row.vipIcon.performClick();
        // The click raises a dialog, and its positive button is pressed to accept. What follows is
        // an install intent for the downloaded file.
        SignIn.dialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = SignIn.started(home, Intent.ACTION_INSTALL_PACKAGE);
        // The downloaded file must be complete: its length equals config.size, and the install
        // intent's data uri ends with that file's name.
        assertEquals(config.size, DownloadManager.getInstance().getTargetFile(config.gameUrl).length());
        assertTrue(install.getData().toString().endsWith(DownloadManager.getInstance().getTargetFile(config.gameUrl).getName()));

        // the system installs it: the same button now starts the game
        PackageInfo app = new PackageInfo();
        app.packageName = config.package_name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = config.package_name;
        shadowOf(home.getPackageManager()).installPackage(app);
        ComponentName main = new ComponentName(config.package_name, config.package_name + ".Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // With the package now present, the same button must start that launcher activity.
        row.vipIcon.performClick();
        assertEquals(main, SignIn.started(home, Intent.ACTION_MAIN).getComponent());
    }

    /** A game previewed from its config has no topic: its menu button shows nothing. */
    @Test
    public void thePreviewsMenuButtonShowsNothing() throws Exception {
        SignIn.newUser();
        TopicGameConfig config = GameVideos.publish("#play# my level").content.body.gameConfig;
        // The activity gets only a gameConfig extra. After menu(null), ShadowDialog must report no
        // dialog at all, which also requires that nothing earlier in this test showed one.
        PlayGameActivity game = Robolectric.buildActivity(PlayGameActivity.class,
                new Intent().putExtra("gameConfig", config)).setup().get();
        game.menu(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Returns the play count of the game with id "1" in the server's list, and fails the test if
     * that game is absent. Only game 1 is read, so the first test relies on its video being
     * counted toward that game.
     */
    private static int plays() {
        for (Game g : GameRequests.getGameList().blockingFirst()) {
            if ("1".equals(g.id)) {
                return g.game_play_count;
            }
        }
        throw new AssertionError("no game 1");
    }
}
