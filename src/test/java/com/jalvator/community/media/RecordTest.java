/*
 * Drives the screen-recording and video-editing screens under Robolectric, from the recorder down
 * to trimming a recording with local or web music. Computation-scheduler timers run on a
 * TestScheduler, so recording time moves only when a test calls advanceTimeBy. Most tests create
 * clips with MediaFiles and open the editor from the recordings list through
 * editFromTheRecordings. That helper stores the list in a field, which save then polls, so save
 * needs that helper to have run first. Naming screens are answered by feeding result intents
 * straight back to the waiting activity.
 */
package com.jalvator.community.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.jalvator.community.SignIn;
import com.jalvator.community.databinding.EditContentBaseBinding;
import com.jalvator.community.databinding.LocalVideoItemBinding;
import com.jalvator.community.databinding.MusicItemBinding2;
import com.jalvator.community.databinding.MusicPlayerBinding;
import com.jalvator.community.databinding.RecyclerRefreshBinding2;
import com.jalvator.community.entity.Media;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.media.ChangeFileNameFragment;
import com.jalvator.community.ui.media.LocalVideoFragment;
import com.jalvator.community.ui.media.MusicFoundFragment;
import com.jalvator.community.ui.media.MusicFoundFragment2;
import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.ui.record.ScreenRecordFragment;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.widget.VideoRange2SeekBar;
import com.jalvator.community.widget.VideoRangeSeekBar;
import com.jalvator.community.util.ScreenRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import java.util.concurrent.TimeUnit;

import app.media.player.MusicPlayer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.jalvator.community.TestServer.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Returned by setUp for every computation scheduler, so Rx timers fire only when a test calls
     * advanceTimeBy and not on wall time.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The recordings list of the last editFromTheRecordings call; save waits on its adapter count,
     * so it stays null until that helper runs.
     */
    private RecyclerView recordings;

    @Before
    public void setUp() throws Exception {
        // Granted up front so the recorder and the file code find both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        MediaFiles.install();
        // Applies to computation work scheduled from here on, which is why it is set before any
        // screen is opened.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the frozen clock does not reach other test classes.
        RxJavaPlugins.reset();
    }

    /** Home, the avatar, the own profile's "about" button: the screen recorder. */
    static ScreenRecordFragment recorder() {
        UserInfoFragment profile = SignIn.ownProfile(SignIn.newUser());
        profile.onAboutClick(null);
        // The about click starts the recorder's host activity; that started intent is opened here
        // and its ScreenRecordFragment is returned.
        return SignIn.fragment(SignIn.open(profile.getActivity(), ScreenRecordFragment.class), ScreenRecordFragment.class);
    }

    @Test
    public void recordsTheScreenForAtLeastFiveSeconds() throws Exception {
        ScreenRecordFragment screen = recorder();
        Activity host = screen.getActivity();
        screen.onRecordClick(null);
        // The first record click launches an activity for a result; recording counts as started
        // only once that result comes back RESULT_OK.
        Intent consent = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(ScreenRecorder.getInstance(host).isRecording());
        // Runs work posted to the main thread before the clock moves, so the recorder's start is
        // settled when timing begins.
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        screen.onRecordClick(null); // too short: goes on
        assertTrue(ScreenRecorder.getInstance(host).isRecording());
        // Two seconds plus four makes six, past the five-second minimum, so the next click is
        // accepted and stops the recording.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        screen.onRecordClick(null);
        assertFalse(ScreenRecorder.getInstance(host).isRecording());
        // The success toast is posted, so the looper has to run before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(com.jalvator.tool.R.string.record_success), ShadowToast.getTextOfLatestToast());
    }

    static LocalVideoItemBinding row(RecyclerView list, int position) {
        // Gives the data binding of the list's child view at that position, so a test can reach
        // the row's buttons.
        return DataBindingUtil.getBinding(SignIn.row(list, position));
    }

    @Test
    public void localRecordingsAreRenamedDeletedAndOpened() throws Exception {
        File dir = BaseApplication.getVideoDir();
        File older = MediaFiles.video(dir, "older.mp4", 9000);
        // Puts this file's modification time far back, so it sorts after newer.mp4 and row 0 is
        // the newest clip.
        older.setLastModified(1000000);
        File newer = MediaFiles.video(dir, "newer.mp4", 8000);
        File tooShort = MediaFiles.video(dir, "short.mp4", 3000);
        ScreenRecordFragment screen = recorder();
        screen.onLocalVideoClick(null);
        LocalVideoFragment local = SignIn.fragment(SignIn.open(screen.getActivity(), LocalVideoFragment.class),
                LocalVideoFragment.class);
        RecyclerView list = local.getView().findViewById(com.jalvator.tool.R.id.video_list);
        // Three clips were written but only two rows are expected, because the 3000 one is removed
        // instead of listed.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(tooShort.exists()); // clips under five seconds are dropped for good

        row(list, 0).playButton.performClick(); // rename the newest
        Intent naming = shadowOf(local.getActivity()).getNextStartedActivityForResult().intent;
        ChangeFileNameFragment name = SignIn.start(naming);
        EditContentBaseBinding input = SignIn.binding(name);
        assertEquals("newer", input.editText.getText().toString());
        input.editText.setText("trip");
        input.confirmButton.performClick();
        // The naming screen's own result intent is handed back to the list's activity; only then
        // is the file renamed on disk.
        shadowOf(local.getActivity()).receiveResult(naming, Activity.RESULT_OK, shadowOf(name.getActivity()).getResultIntent());
        File renamed = new File(dir, "trip.mp4");
        assertTrue(renamed.exists() && !newer.exists());

        // After the rename, row 1 is still the older clip, which the preview intent's path
        // confirms.
        row(list, 1).editButton.performClick(); // preview, then publish from there
        Intent preview = shadowOf(local.getActivity()).getNextStartedActivity();
        assertEquals(older.getPath(), preview.getBundleExtra("bundle").getString("videoPath"));

        local.submit(null); // pick rows to delete
        row(list, 1).checkBox.performClick();
        local.onDeleteClick(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(older.exists());
        assertTrue(renamed.exists());
        // Only the renamed clip is left, so the adapter dropped the deleted row as well as the
        // file.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The recordings list with one clip, and its editor opened from the row's "edit"; the device will read the copy saved as `name`. */
    private VideoCropActivity editFromTheRecordings(String name) throws Exception {
        MediaFiles.video(BaseApplication.getVideoDir(), "clip.mp4", 12000);
        // what the device will read from the trimmed copies
        MediaFiles.video(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name + ".mp4", 7000).delete();
        MediaFiles.video(BaseApplication.getVideoDir(), name + ".mp4", 7000).delete();
        LocalVideoFragment local = SignIn.start(FragmentActivity.createIntent(
                RuntimeEnvironment.getApplication(), LocalVideoFragment.class, NoTitleFragmentActivity.class));
        recordings = local.getView().findViewById(com.jalvator.tool.R.id.video_list);
        // Only clip.mp4 is on disk at this point, so one row is expected.
        waitUntil(() -> recordings.getAdapter().getItemCount() == 1);
        row(recordings, 0).deleteButton.performClick(); // "edit"
        return Robolectric.buildActivity(VideoCropActivity.class,
                shadowOf(local.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** The editor's "save", answered by the naming screen with that name. */
    private static void name(VideoCropActivity editor, String name) {
        editor.submit(null);
        Intent naming = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The name travels in the "inputContent" extra, so the naming screen itself never has to
        // be started.
        shadowOf(editor).receiveResult(naming, Activity.RESULT_OK, new Intent().putExtra("inputContent", name));
    }

    /** Saves the edit under that name: the copy lands in DCIM and the recordings list reloads with it. */
    private void save(VideoCropActivity editor, String name) {
        name(editor, name);
        // The editor finishes only after a save that succeeded; a refused name keeps it open, and
        // then this wait does not end.
        waitUntil(editor::isFinishing);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name + ".mp4").length() > 0);
        // Two rows means clip.mp4 plus the new copy, which shows that the list reloaded after the
        // save.
        waitUntil(() -> recordings.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aRecordingIsTrimmedIntoDcimAndTheList() throws Exception {
        VideoCropActivity editor = editFromTheRecordings("cut");
        VideoRangeSeekBar range = editor.findViewById(com.jalvator.tool.R.id.total_seek_bar);
        // Trims to the span from 2000 to 9000 of the 12000 clip before saving.
        range.setRange(2000, 9000);
        save(editor, "cut");
    }

    /** A second trim saved under a name already in DCIM is refused and the first copy stays. */
    @Test
    public void aTakenNameIsRefused() throws Exception {
        VideoCropActivity editor = editFromTheRecordings("cut");
        save(editor, "cut");
        File first = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "cut.mp4");
        byte[] saved = Files.readAllBytes(first.toPath());
        // Built directly from the clip's path rather than from the list, so recordings still
        // points at the first editor's list.
        VideoCropActivity again = Robolectric.buildActivity(VideoCropActivity.class, new Intent()
                .putExtra("videoPath", new File(BaseApplication.getVideoDir(), "clip.mp4").getPath())).setup().get();
        ((VideoRangeSeekBar) again.findViewById(com.jalvator.tool.R.id.total_seek_bar)).setRange(1000, 11000);
        name(again, "cut");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again.getString(com.jalvator.tool.R.string.hint_file_exists), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // Byte-for-byte equality proves the refused save left the first copy untouched.
        assertArrayEquals(saved, Files.readAllBytes(first.toPath()));
    }

    /** A clip the cutter can't read: the editor shows the cutter's error and stays open. */
    @Test
    public void aClipTheCutterCannotReadShowsItsError() throws Exception {
        File clip = new File(BaseApplication.getVideoDir(), "broken.mp4");
        // Plain text bytes under a video name, which the cutter cannot read.
        Files.write(clip.toPath(), "not a video".getBytes());
        VideoCropActivity editor = Robolectric.buildActivity(VideoCropActivity.class,
                new Intent().putExtra("videoPath", clip.getPath())).setup().get();
        // Counting toasts before the save lets the wait below catch any new toast, whatever its
        // text.
        int shown = ShadowToast.shownToastCount();
        name(editor, "broken");
        // The cut runs off the main thread, so the error toast is polled for rather than read at
        // once.
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertFalse(editor.isFinishing());
    }

    /** Letting go of a handle of the whole-video bar reloads the span bar's strip: it holds the span's frames once. */
    @Test
    public void theSpanStripIsNotFilledTwice() throws Exception {
        VideoCropActivity editor = editFromTheRecordings("cut");
        VideoRangeSeekBar range = editor.findViewById(com.jalvator.tool.R.id.total_seek_bar);
        VideoRange2SeekBar span = editor.findViewById(com.jalvator.tool.R.id.crop_seek_bar);
        int frames = strip(span).size();
        assertTrue(frames > 0);
        // A press and release at (1,1), at the bar's left end; the release is what reloads the
        // span strip.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // An equal count after the reload shows the strip was refilled rather than appended to.
        assertEquals(frames, strip(span).size());
    }

    /** The frames of the span bar's strip, once its extraction thread has ended. */
    private static List<?> strip(VideoRange2SeekBar bar) throws Exception {
        Field thread = VideoRange2SeekBar.class.getDeclaredField("frameThread");
        thread.setAccessible(true);
        ((Thread) thread.get(bar)).join(10000);
        Field thumbs = VideoRange2SeekBar.class.getDeclaredField("thumbs");
        thumbs.setAccessible(true);
        // Returns the bar's own list, read through reflection because both fields are private.
        return (List<?>) thumbs.get(bar);
    }

    /** The editor's local music: a song of the device is picked ("select", then "use"), cut and saved into the trimmed copy. */
    @Test
    public void aRecordingIsTrimmedWithALocalSong() throws Exception {
        File song = MediaFiles.song("rain.mp3", "Rain");
        // Registers the song with the audio media store, so the picker can find it as a device
        // song.
        MediaFiles.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, "Music", "audio/mpeg", 1000);
        MediaFormat mp3 = MediaFormat.createAudioFormat("audio/mpeg", 44100, 1);
        // Lets the media extractor read the song as one mono 44100 Hz mpeg audio track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()), mp3, new byte[417]);
        // Every media player source reports a duration of 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoCropActivity editor = editFromTheRecordings("mixed");
        editor.localAudio(null);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        MusicFoundFragment2 songs = SignIn.start(pick);
        RecyclerView rows = SignIn.find(songs.getView(), RecyclerView.class);
        // One row, because only one song was registered in the media store.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        DataBindingUtil.<MusicItemBinding2>getBinding(SignIn.row(rows, 0)).confirmButton.performClick(); // "select"
        DataBindingUtil.<MusicItemBinding2>getBinding(SignIn.row(rows, 0)).cancelButton.performClick(); // "use"
        waitUntil(() -> songs.getActivity().isFinishing());
        Intent picked = shadowOf(songs.getActivity()).getResultIntent();
        Media cut = picked.getParcelableExtra("media");
        // The picker's result carries the cut song, which must be a non-empty file before it is
        // returned.
        assertTrue(new File(cut.path).length() > 0);
        // The cut file is new, so it gets its own extractor track or saving the mix could not read
        // it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(cut.path), mp3, new byte[417]); // as the device reads the cut song
        // Returning the picker's result to the editor attaches the song before the save.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
        save(editor, "mixed");
    }

    @Test
    public void webMusicIsCutAndAddedToTheVideo() throws Exception {
        File clip = MediaFiles.video(BaseApplication.getVideoDir(), "clip.mp4", 12000);
        VideoCropActivity editor = Robolectric.buildActivity(VideoCropActivity.class,
                new Intent().putExtra("videoPath", clip.getPath())).setup().get();
        editor.webAudio(null);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        MusicFoundFragment found = SignIn.start(pick);
        RecyclerRefreshBinding2 screen = SignIn.binding(found);
        // Waits for the list to load at least two songs; the first one is used.
        waitUntil(() -> SignIn.list(found).getItemCount() >= 2);
        Media song = (Media) SignIn.list(found).getItem(0);
        // the downloaded song, as the device's extractor reads it
        MediaFormat mp3 = MediaFormat.createAudioFormat("audio/mpeg", 44100, 1);
        // KEY_DURATION is in microseconds, so 1000000 gives the downloaded song a length of one
        // second.
        mp3.setLong(MediaFormat.KEY_DURATION, 1000000);
        // The track is registered at the path where the download manager will store this song's
        // URL, so it exists before the download is read.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(DownloadManager.getInstance()
                .getTargetFile(song.info.url).getPath()), mp3, new byte[417]);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicPlayerBinding row = DataBindingUtil.getBinding(SignIn.row(screen.recyclerView, 0));
        row.prevButton.performClick(); // listen first
        shadowOf(Looper.getMainLooper()).idle();
        // The preview has made the song's URL the player's current one and marked the row as
        // playing.
        assertEquals(song.info.url, MusicPlayer.getInstance(editor).getCurrentUrl());
        assertTrue(row.getPlaying());
        row.playButton.performClick(); // use this song
        // Using the song cuts it and then finishes the picker, so the wait ends only once the
        // result is ready.
        waitUntil(() -> found.getActivity().isFinishing());
        Intent picked = shadowOf(found.getActivity()).getResultIntent();
        assertTrue(new File(((Media) picked.getParcelableExtra("media")).path).length() > 0); // the cut song
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
        // The editor shows the song's name once it has taken the picked song.
        waitUntil(() -> SignIn.find(editor.getWindow().getDecorView(), song.name) != null);
    }

    @Test
    public void aSongWhoseStreamBreaksStopsPlaying() throws Exception {
        File clip = MediaFiles.video(BaseApplication.getVideoDir(), "clip.mp4", 12000);
        VideoCropActivity editor = Robolectric.buildActivity(VideoCropActivity.class,
                new Intent().putExtra("videoPath", clip.getPath())).setup().get();
        editor.webAudio(null);
        MusicFoundFragment found = SignIn.start(shadowOf(editor).getNextStartedActivityForResult().intent);
        RecyclerRefreshBinding2 screen = SignIn.binding(found);
        waitUntil(() -> SignIn.list(found).getItemCount() >= 1);
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(1000, 0);
        // The stream fails 100 ms into playback with an unknown error whose extra is an I/O error.
        broken.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> broken);
        // MusicPlayer is one shared instance per getInstance call here, so a song left playing
        // elsewhere would hide the result of this test.
        MusicPlayer.getInstance(editor).stop(); // an earlier test may leave this song playing
        MusicPlayerBinding row = DataBindingUtil.getBinding(SignIn.row(screen.recyclerView, 0));
        row.prevButton.performClick(); // listen: the stream breaks off
        // One second of looper time passes the 100 ms error offset, so the error listener has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A null current URL means the player dropped the song after the error instead of staying
        // on it.
        assertNull(MusicPlayer.getInstance(editor).getCurrentUrl());
    }
}
