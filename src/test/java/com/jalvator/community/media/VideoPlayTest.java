/*
 * Checks that the full-screen player resumes at the position it was given, moves forward with the
 * main looper's clock, pauses from the controller, and hands the position it reached back on back
 * press. setUp writes a fresh clip into the app's cache directory before each test. showSurface is
 * static and package-visible, so other tests can give a player its surface the same way.
 */
package com.jalvator.community.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;

import com.jalvator.community.ui.media.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.video.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    private File clip;

    @Before
    public void setUp() throws Exception {
        MediaFiles.install();
        // A fresh clip in the cache directory for each test.
        clip = MediaFiles.video(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4", 8000);
    }

    /** The display hands the player its surface, as the device does once the view is shown. */
    static void showSurface(VideoView player) {
        ((TextureView) player.getChildAt(0)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Idling runs the work posted once the surface arrives, so playback has started when the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenPlaysOnFromThePositionAndHandsItBack() {
        // as the post detail's full-screen button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoPath", clip.getPath()).putExtra("currentPosition", 2000);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        VideoView player = activity.findViewById(com.jalvator.tool.R.id.player_view);
        showSurface(player);
        assertTrue(player.isPlaying());
        // plays on from the handed position (the device's clock may have moved a few ms since)
        int start = player.getCurrentPosition();
        assertTrue(start >= 2000 && start < 2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of idled looper time, the position is exactly start + 1000.
        assertEquals(start + 1000, player.getCurrentPosition());
        // the large controller's play button pauses
        player.findViewById(com.jalvator.tool.R.id.state_play).performClick();
        assertFalse(player.isPlaying());
        // Back is pressed while paused, so the position handed back is the one reached at the
        // pause.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The reached position is handed back under the same "currentPosition" key that carried
        // the starting position in.
        assertEquals(start + 1000, shadowOf(activity).getResultIntent().getIntExtra("currentPosition", 0));
    }
}
