package lib.base.app;

import android.app.Application;

/**
 * Base of the app's Application class.
 */
public class LibraryApplication extends Application {
}
