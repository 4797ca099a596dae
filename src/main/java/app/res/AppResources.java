/*
 * Re-exports the menu_in and menu_out animation ids as constants; the private constructor blocks
 * instances.
 */
package app.res;

import com.jalvator.tool.R;

/**
 * Resource ids that the app.* helpers use, taken from the generated R.
 */
public final class AppResources {
    public static final int menu_in = R.anim.menu_in;
    public static final int menu_out = R.anim.menu_out;

    private AppResources() {
    }
}
