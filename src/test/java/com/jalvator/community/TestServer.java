/*
 * Every SignIn step calls get first, which starts one server per class loader and resets the app's
 * singletons whenever a new Robolectric application appears. waitUntil is the polling loop that
 * all helpers use: it runs the main looper so results posted from background threads reach the
 * screens. next consumes exactly one started intent and builds its activity.
 */
package com.jalvator.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import app.rx.RequestSource;
import app.util2.CacheManager;

import com.jalvator.community.db.DbOpenHelper;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.ui.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.CommunityServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in, started once in-process, with the app's "community.server" setting pointed at
 * it (and the app's storage singletons moved to each test's device); and the waits a screen test
 * needs while the app's requests run on background threads.
 */
public final class TestServer {
    /** The app logs each request's whole body (uploads too) at INFO: keep test output readable. */
    private static final java.util.logging.Logger HTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");
    /**
     * Created on the first get and kept for every later test in this class loader.
     */
    private static CommunityServer server;
    /**
     * The application the singletons were last reset for; a different instance means a new test
     * device.
     */
    private static Application app;

    private TestServer() {
    }

    public static synchronized CommunityServer get() {
        if (server == null) {
            HTTP_LOG.setLevel(java.util.logging.Level.WARNING);
            try {
                // Port 0 asks for any free port.
                server = CommunityServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox (class loader) has its own server: point the app at this one's
        System.setProperty("community.server", server.getUrl());
        if (app != RuntimeEnvironment.getApplication()) {
            // each test runs on a new device; the app's singletons (and FileProvider's roots) would
            // keep the last one's database and folders, and the event bus the last tests' screens
            // (a home left from an earlier test would post again each "publish.game")
            app = RuntimeEnvironment.getApplication();
            try {
                // Each listed class holds its singleton in a static field named "instance".
                // Nulling it lets it be built again for the new application, and a class without
                // that field ends in a ReflectiveOperationException, rethrown below.
                for (Class<?> type : new Class<?>[]{DbOpenHelper.class, CacheManager.class, VideoDownloader.class, RequestSource.class}) {
                    Field instance = type.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
                // FileProvider keeps its path roots in the static map sCache, so the map is
                // emptied rather than replaced.
                Field roots = FileProvider.class.getDeclaredField("sCache");
                roots.setAccessible(true);
                ((Map<?, ?>) roots.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Set again from a CacheManager created after its singleton was cleared, so storage
            // points at this device.
            BaseApplication.storage = CacheManager.getInstance(app);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 30000 ms from now. It is checked only after a failed condition, so the
        // condition always gets at least one check.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // 20 ms between polls gives the background threads time to run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the activity to start another one, and starts that one as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        // Only the first queued start is taken, whatever its target; SignIn.started skips
        // unrelated ones instead.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // An intent without a component, such as an implicit one, fails here.
        assertNotNull(intent[0].getComponent());
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
