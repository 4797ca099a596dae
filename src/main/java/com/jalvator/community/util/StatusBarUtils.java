/*
 * Lets an activity draw its content behind the status bar, then pushes chosen views down by the
 * bar's height. makeStatusBarTransparent must come before setStatusBarDarkMode, because its
 * Lollipop branch replaces every system UI flag and would clear a light-bar flag set earlier.
 * adjustViewForStatusBar and setStatusBarPadding add to what the view already has, so each should
 * run only once per view.
 */
package com.jalvator.community.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util2.DisplayUtils;

/**
 * Content drawn under a see-through status bar, and the views that make room for it.
 */
public class StatusBarUtils {

    /**
     * The status bar can be made see-through from KitKat on.
     */
    public static boolean supportsTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Must run before the content is set; the layout then starts under the status bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (!supportsTransparentStatusBar()) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Cleared because the translucent flag makes the system draw its own tinted bar, which
            // would cover the transparent colour set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This replaces the whole flag word. LAYOUT_FULLSCREEN lays the content out under the
            // bar, and LAYOUT_STABLE keeps the insets steady when the bars hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // KitKat has no setStatusBarColor, so this one flag both lays the content under the
            // bar and makes the bar translucent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * dark true gives dark status bar icons (for light pages); needs Marshmallow.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The flags are read and changed rather than replaced, so the layout flags set by
        // makeStatusBarTransparent survive.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Moves the view down by the status bar height (top margin), so it sits below the bar.
     */
    public static void adjustViewForStatusBar(View view) {
        if (!supportsTransparentStatusBar()) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // This is also false when there are no params, so a view not yet in a layout is left
        // alone. The height is added to the margin, so a second call moves the view down twice.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += DisplayUtils.getStatusBarHeight(view.getContext());
            view.setLayoutParams(params);
        }
    }

    /**
     * Pads the view's top by the status bar height; its background still fills the bar.
     */
    public static void setStatusBarPadding(View view) {
        if (!supportsTransparentStatusBar()) {
            return;
        }
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + DisplayUtils.getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
