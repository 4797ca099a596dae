/*
 * Drives the game change screen end to end under Robolectric, reaching it each time through
 * changeScreen, which walks from a new user's home through the game list to the chosen row. The
 * tests then edit scene materials, the icon tab or the help tab, and press the toolbar's right
 * text to build. Robolectric only records started activities, so each sub-screen is brought up
 * from its recorded intent and its result is copied back with receiveResult. The main looper is
 * then idled so the change screen can apply the result. The build is checked on the server through
 * GameRequests: the user's package list, and the saved game config for the new skin id.
 */
package com.jalvator.community.game;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.support.v7.widget.RecyclerView;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.databinding.ChangeMaterialBinding;
import com.jalvator.community.databinding.ConfigEditBindingBase;
import com.jalvator.community.databinding.GameImageBinding;
import com.jalvator.community.databinding.GameListBinding;
import com.jalvator.community.databinding.IconListBinding;
import com.jalvator.community.databinding.ListGameMaterialBinding;
import com.jalvator.community.databinding.MediaTabBinding;
import com.jalvator.community.databinding.RadioGroupLayoutBinding;
import com.jalvator.community.databinding.SearchBarBinding;
import com.jalvator.community.databinding.HomeBinding;
import com.jalvator.community.databinding.TabLayoutBinding;
import com.jalvator.community.databinding.WebViewBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.game.ChangeGameAudioFragment;
import com.jalvator.community.ui.game.ChangeGameEditFragment;
import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.ui.game.ChangeGameIconFragment;
import com.jalvator.community.ui.game.ChangeGameIconPerviewFragment;
import com.jalvator.community.ui.game.ChangeGameTextFragment;
import com.jalvator.community.ui.game.DevelopFragment;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.home.HomeFragment;
import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.community.ui.media.SkinMaterialFragment;
import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.community.media.MediaFiles;
import com.jalvator.community.storage.MaterialDao;
import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the Robolectric runner, so views, toasts and activity results run shadowed on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeGameTest {

    @Test
    public void aGameGetsANewNameAndIconAndIsBuilt() throws Exception {
        // Game row 0 is a web game here, since building it later opens PlayGameActivity.
        FragmentActivity change = changeScreen(0);
        ChangeGameFragment changeGame = SignIn.fragment(change, ChangeGameFragment.class);
        // nothing changed yet: a notice, and nothing is built
        change.getToolbar().rightText.performClick();
        assertEquals(change.getString(R.string.empty_change), ShadowToast.getTextOfLatestToast());
        // blockingFirst waits for the server's first answer, so an empty list shows the empty
        // change sent nothing.
        assertTrue(GameRequests.getMyPackages(0).blockingFirst().isEmpty());

        RadioGroupLayoutBinding edit = SignIn.binding(SignIn.fragment(change, ChangeGameEditFragment.class));
        // The first row of the edit list holds the scene view; tap finds its pictures by the label
        // in each child's tag.
        ChangeMaterialView scene = ((ListGameMaterialBinding) DataBindingUtil.getBinding(SignIn.row(edit.recyclerView, 0))).changeMaterialView;
        // the slogan text: typed on its own screen, which hands it back
        tap(scene, "slogan");
        // The recorded intent for the text screen is kept, because the result must later be
        // matched to it in receiveResult.
        Intent typing = SignIn.started(change, ChangeGameTextFragment.class);
        ChangeGameTextFragment text = SignIn.start(typing);
        ((SearchBarBinding) SignIn.binding(text)).editText.setText("GoGo");
        // Pressing back is what lets the text screen set its result intent, which is read just
        // below.
        text.getActivity().onBackPressed();
        shadowOf(change).receiveResult(typing, Activity.RESULT_OK, shadowOf(text.getActivity()).getResultIntent());
        // Idling 300 ms of main-looper time runs the work posted while handling the result, before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the hero picture: one of the ready-made ones for it
        tap(scene, "hero");
        // The picture chooser is taken as the last child of the edit root layout, the one the hero
        // tap just added.
        RecyclerView templates = ((GameImageBinding) DataBindingUtil.getBinding(edit.rootLayout.getChildAt(edit.rootLayout.getChildCount() - 1))).recyclerView;
        // Five rows are awaited; row 0 is the "more" entry (see the next test), and picking row 2
        // is why the final check expects a name ending game1_hero_2.png.
        TestServer.waitUntil(() -> templates.getAdapter().getItemCount() == 5);
        SignIn.row(templates, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        ((TabLayoutBinding) SignIn.binding(changeGame)).radioFourth.performClick();
        // The fourth tab holds the audio materials; the check only needs more than one child in
        // its material view.
        assertTrue(((ChangeMaterialBinding) SignIn.binding(SignIn.fragment(change, ChangeGameAudioFragment.class))).material.getChildCount() > 1);
        ((TabLayoutBinding) SignIn.binding(changeGame)).radioThird.performClick();
        // The third tab is where the package name is typed; the icon tab's fragment is kept for
        // the icon and preview calls.
        ChangeGameIconFragment iconTab = SignIn.fragment(change, ChangeGameIconFragment.class);
        ((ConfigEditBindingBase) SignIn.binding(iconTab)).inputEdit.setText("MyHero");
        // the icon comes from the album through the materials screen, which keeps it as a recent material
        iconTab.onIconClick(null);
        Intent materials = SignIn.started(change, MoreMaterialFragment.class);
        FragmentActivity more = skinsTab(materials);
        // On the materials screen the toolbar's right text starts the photo picker, whose recorded
        // intent is fetched next.
        more.getToolbar().rightText.performClick();
        // A 144 by 144 PNG is made, and its path is handed back as the picker's imagePath extra.
        File icon = MediaFiles.image("icon.png", 144, 144);
        shadowOf(more).receiveResult(SignIn.started(more, PhotoPickerActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("imagePath", icon.getPath()));
        // Checked before the result reaches the change screen: the picked path is already the
        // first material under the gameIcon label.
        assertEquals(icon.getPath(), MaterialDao.getMaterialsByLabel(change, "gameIcon").get(0).path);
        shadowOf(change).receiveResult(materials, Activity.RESULT_OK, shadowOf(more).getResultIntent());

        // the preview shows the new name and icon among other apps' icons
        iconTab.openNameEditor(null);
        android.support.v4.app.FragmentActivity preview = SignIn.open(change, ChangeGameIconPerviewFragment.class);
        // The preview's icon list must hold exactly four items.
        assertEquals(4, ((IconListBinding) SignIn.binding(SignIn.fragment(preview, ChangeGameIconPerviewFragment.class))).recyclerView.getAdapter().getItemCount());

        // With changes made, the same toolbar action now builds, finishes the change screen and
        // opens PlayGameActivity.
        change.getToolbar().rightText.performClick();
        Activity play = Screens.open(change, PlayGameActivity.class);
        // The built TopicGameConfig travels in the player's intent under gameConfig.
        TopicGameConfig built = play.getIntent().getParcelableExtra("gameConfig");
        List<GamePackage> mine = GameRequests.getMyPackages(0).blockingFirst();
        // Exactly one package exists, named from the icon tab, and its id is the skin id handed to
        // the player; its icon path must contain /files/.
        assertEquals(1, mine.size());
        assertEquals("MyHero", mine.get(0).name);
        assertEquals(mine.get(0).id, built.skinId);
        assertTrue(mine.get(0).icon.contains("/files/"));
        assertTrue(change.isFinishing());
        // The saved config of game 1 for that skin is read back; in the first scene, material 0
        // carries the picked hero picture and material 1 the typed slogan.
        List<ConfigImageItem> start = GameRequests.getGameConfig("1", built.skinId).blockingFirst().scene.get(0).material;
        assertTrue(start.get(0).getImageUrl().endsWith("game1_hero_2.png"));
        assertEquals("GoGo", start.get(1).title);
    }

    /** A skin picked on the materials screen dresses the start screen and its hero at once. */
    @Test
    public void aSkinDressesTheSceneAndItsPictures() throws Exception {
        FragmentActivity change = changeScreen(0);
        RadioGroupLayoutBinding edit = SignIn.binding(SignIn.fragment(change, ChangeGameEditFragment.class));
        // Tapping the hero opens the picture chooser, as in the first test.
        tap(((ListGameMaterialBinding) DataBindingUtil.getBinding(SignIn.row(edit.recyclerView, 0))).changeMaterialView, "hero");
        RecyclerView templates = ((GameImageBinding) DataBindingUtil.getBinding(edit.rootLayout.getChildAt(edit.rootLayout.getChildCount() - 1))).recyclerView;
        TestServer.waitUntil(() -> templates.getAdapter().getItemCount() == 5);
        // Row 0 starts the materials screen instead of picking a picture.
        SignIn.row(templates, 0).performClick(); // "more"
        Intent materials = SignIn.started(change, MoreMaterialFragment.class);
        FragmentActivity more = skinsTab(materials);
        // The first skin row is clicked; the skin list is the first child of the skin fragment's
        // root view, as in skinsTab.
        SignIn.row((WrapRecyclerView) ((ViewGroup) SignIn.fragment(more, SkinMaterialFragment.class).getView()).getChildAt(0), 0).performClick();
        shadowOf(change).receiveResult(materials, Activity.RESULT_OK, shadowOf(more).getResultIntent());

        change.getToolbar().rightText.performClick();
        TopicGameConfig built = Screens.open(change, PlayGameActivity.class).getIntent().getParcelableExtra("gameConfig");
        ConfigImageItem start = GameRequests.getGameConfig("1", built.skinId).blockingFirst().scene.get(0);
        // The pattern accepts any skin digit, so it does not matter which of the two skins is
        // listed first; the URL is the failure message.
        assertTrue(start.getImageUrl(), start.getImageUrl().matches(".*game1_skin\\d_start\\.png"));
        // The hero picture follows the skin too, although it was never picked on its own.
        assertTrue(start.material.get(0).getImageUrl().matches(".*game1_skin\\d_hero\\.png"));
    }

    @Test
    public void anAppGameIsBuiltIntoMyPackagesInsteadOfPlayed() throws Exception {
        // Row 2 is an app game: building it leads to the user's packages rather than the player.
        FragmentActivity change = changeScreen(2);
        ((TabLayoutBinding) SignIn.binding(SignIn.fragment(change, ChangeGameFragment.class))).radioThird.performClick();
        ((ConfigEditBindingBase) SignIn.binding(SignIn.fragment(change, ChangeGameIconFragment.class))).inputEdit.setText("MyTank");
        change.getToolbar().rightText.performClick();
        // The UserFragment intent must carry mine set to true in its bundle extra.
        assertTrue(SignIn.started(change, UserFragment.class).getBundleExtra("bundle").getBoolean("mine"));
        assertEquals("MyTank", GameRequests.getMyPackages(0).blockingFirst().get(0).name);
        // The change screen finishes after an app build too.
        assertTrue(change.isFinishing());
    }

    /** The help tab shows the web page whose address the game's config gives. */
    @Test
    public void theHelpTabLoadsTheConfigsPage() throws Exception {
        // Row 1 is the game whose help tab is checked.
        FragmentActivity change = changeScreen(1);
        change.findViewById(R.id.help).performClick();
        TestServer.waitUntil(() -> SignIn.fragment(change, WebFragment.class) != null);
        WebView web = ((WebViewBinding) SignIn.binding(SignIn.fragment(change, WebFragment.class))).mWebView;
        // The WebView is shadowed, so the last URL it was asked to load is awaited instead of real
        // page content.
        TestServer.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page is fetched over plain HTTP outside the WebView; a 200 answer shows the config's
        // address leads to a live page.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    /**
     * Clicks every FrameLayout child of the scene whose ConfigImageItem tag has the given label,
     * so more than one child is clicked if labels repeat; other child types are skipped.
     */
    private static void tap(ChangeMaterialView scene, String label) {
        for (int i = 0; i < scene.getChildCount(); i++) {
            // The cast assumes each FrameLayout child carries a ConfigImageItem as its tag.
            if (scene.getChildAt(i) instanceof FrameLayout && label.equals(((ConfigImageItem) scene.getChildAt(i).getTag()).label)) {
                scene.getChildAt(i).performClick();
            }
        }
    }

    /** The materials screen that the intent starts, on its skins tab once both skins are shown. */
    private static FragmentActivity skinsTab(Intent materials) throws Exception {
        // Brings the recorded intent's screen up for real, so its fragments and results can be
        // driven.
        MoreMaterialFragment moreMaterials = SignIn.start(materials);
        FragmentActivity more = (FragmentActivity) moreMaterials.getActivity();
        ((MediaTabBinding) SignIn.binding(moreMaterials)).tabLayout.getChildAt(1).performClick();
        TestServer.waitUntil(() -> SignIn.fragment(more, SkinMaterialFragment.class) != null);
        WrapRecyclerView skins = (WrapRecyclerView) ((ViewGroup) SignIn.fragment(more, SkinMaterialFragment.class).getView()).getChildAt(0);
        // Footers are subtracted because WrapRecyclerView's adapter counts them as items; two
        // skins are expected.
        TestServer.waitUntil(() -> skins.getAdapter().getItemCount() - skins.getFootersCount() == 2);
        return more;
    }

    /** Home, the game list button, and the game at that row: its change screen once the config is shown. */
    private static FragmentActivity changeScreen(int game) throws Exception {
        // Each call starts from a new user's home, which is why the first test can expect no
        // packages before building.
        HomeActivity home = Screens.newUser();
        ((HomeBinding) SignIn.binding(SignIn.fragment(home, HomeFragment.class))).titleButton.performClick();
        FragmentActivity develop = (FragmentActivity) SignIn.open(home, DevelopFragment.class);
        RecyclerView games = ((GameListBinding) SignIn.binding(SignIn.fragment(develop, DevelopFragment.class))).recyclerView;
        // All three games must be listed, so game has to be 0, 1 or 2.
        TestServer.waitUntil(() -> games.getAdapter().getItemCount() == 3);
        SignIn.row(games, game).performClick();
        FragmentActivity change = (FragmentActivity) SignIn.open(develop, ChangeGameFragment.class);
        // Callers read the edit fragment at once, so its presence is awaited before returning.
        TestServer.waitUntil(() -> SignIn.fragment(change, ChangeGameEditFragment.class) != null);
        return change;
    }
}
