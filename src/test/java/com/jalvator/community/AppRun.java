/*
 * Boots the app to home through SignIn.home, walks the visible view tree of the home window
 * collecting every non-empty text, then prints the server URL the app was pointed at and those
 * texts.
 */
package com.jalvator.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvator.community.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: LauncherActivity under Robolectric (its host here) against the server stand-in
 * (started in-process), through the first-run guide to the home screen, and prints the words on it.
 * Not part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() {
        HomeActivity home = SignIn.home();
        StringBuilder words = new StringBuilder();
        collect(home.getWindow().getDecorView(), words);
        // The property was set by TestServer.get during the launch, so this prints the address of
        // the server this class loader started.
        System.out.println("[app] server stand-in: " + System.getProperty("community.server"));
        System.out.println("[app] " + home.getClass().getSimpleName() + ":" + words);
    }

    /**
     * Depth-first in child order. An invisible or gone view is skipped together with everything
     * under it, so hidden texts never appear.
     */
    private static void collect(View view, StringBuilder words) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each text is appended as a space and the text in square brackets, so two labels
            // print as " [a] [b]".
            words.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
