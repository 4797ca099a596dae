package com.jalvator.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.CommunityServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in, started once in-process, with the app's "community.server" setting pointed at
 * it; and the waits a screen test needs while the app's requests run on background threads.
 */
public final class TestServer {
    private static CommunityServer server;

    private TestServer() {
    }

    public static synchronized CommunityServer get() {
        if (server == null) {
            try {
                server = CommunityServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("community.server", server.getUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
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
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
