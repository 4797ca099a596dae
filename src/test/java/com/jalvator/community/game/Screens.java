/*
 * Small helpers for the game tests, built on SignIn. newUser grants read and write storage
 * permissions after sign-in. open builds whatever activity of the wanted class the given one
 * started.
 */
package com.jalvator.community.game;

import android.Manifest;
import android.app.Activity;

import com.jalvator.community.SignIn;
import com.jalvator.community.ui.home.HomeActivity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What the game screens' tests share beside SignIn: a user with storage access, activities started among others. */
final class Screens {
    private Screens() {
    }

    /** A new signed-in user on the home screen, with the storage permissions the media screens ask for. */
    static HomeActivity newUser() {
        HomeActivity home = SignIn.newUser();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return home;
    }

    /** Waits until `from` starts an activity of that class (skipping other starts, e.g. guides) and starts it. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // Robolectric does not start activities by itself, so the recorded intent is rebuilt into
        // a live activity and taken through setup (create, start, resume).
        return Robolectric.buildActivity(type, SignIn.started(from, type)).setup().get();
    }
}
