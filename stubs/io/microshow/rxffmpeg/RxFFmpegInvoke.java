/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegInvoke (RxFFmpeg is not served here; it wraps a
 * native ffmpeg). Runs the commands the app builds with the platform's MediaExtractor and
 * MediaMuxer: the tracks of every "-i" input are copied between "-ss" and "-to" into the last
 * argument, an .mp4 (MPEG-4 container) or, for one MP3 track, an .mp3 of the copied frames. Codec
 * and quality options ("-c:v libx264", "-crf", "-preset", "-r", ...) are not applied: the streams are
 * copied as they are. Audio filters ("-filter_complex", "-filter:a") are not applied either: with
 * two inputs (a video and its music) the output copies the first input's video and the second
 * input's audio, so volumes and mixing are left out. Commands that need scaling ("-s", "-vf") or
 * another output format are reported as errors.
 */
package io.microshow.rxffmpeg;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxFFmpegInvoke {
    private static final String TAG = "RxFFmpegInvoke";
    private static RxFFmpegInvoke instance;
    private volatile boolean cancelled;
    private boolean debug = true;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress);

        void onCancel();

        void onError(String message);
    }

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Cancels the command that is running, if any. */
    public void exit() {
        cancelled = true;
    }

    /** Runs the command on the calling thread; returns 0 on success, 1 otherwise. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        try {
            boolean done = run(command, listener);
            if (listener != null) {
                if (done) {
                    listener.onFinish();
                } else {
                    listener.onCancel();
                }
            }
            return done ? 0 : 1;
        } catch (Exception e) {
            if (debug) {
                Log.w(TAG, "command failed", e);
            }
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return 1;
        }
    }

    /** Runs the command when subscribed to, emitting progress and then finish or cancel. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create(emitter -> {
            boolean done = run(command, new IFFmpegListener() {
                @Override public void onFinish() {}

                @Override public void onProgress(int progress) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress));
                }

                @Override public void onCancel() {}

                @Override public void onError(String message) {}
            });
            emitter.onNext(new RxFFmpegProgress(done ? RxFFmpegProgress.STATE_FINISH : RxFFmpegProgress.STATE_CANCEL, 100));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /** Returns false when cancelled; throws on a failure or an unsupported command. */
    private boolean run(String[] command, IFFmpegListener listener) throws IOException {
        cancelled = false;
        List<String> inputs = new ArrayList<>();
        long startUs = 0;
        long endUs = Long.MAX_VALUE;
        boolean audioFilter = false;
        // Options are read wherever they stand, so "-ss" before or after an input means the same
        // here, and options not handled below, such as "-t" or "-vn", are passed over; ffmpeg
        // applies "-ss" and "-to" to the input or output they belong to, honours "-t" as a
        // duration and drops video for "-vn".
        for (int i = 0; i < command.length - 1; i++) {
            String arg = command[i];
            if (arg.equals("-i")) {
                inputs.add(command[++i]);
            } else if (arg.equals("-ss")) {
                startUs = parseTimeUs(command[++i]);
            } else if (arg.equals("-to")) {
                endUs = parseTimeUs(command[++i]);
            } else if (arg.equals("-filter_complex") || arg.equals("-filter:a")) {
                audioFilter = true;
            } else if (arg.startsWith("-filter") || arg.equals("-s") || arg.equals("-vf") || arg.equals("-af")) {
                throw new IOException("unsupported option " + arg);
            }
        }
        String output = command[command.length - 1];
        if (inputs.isEmpty()) {
            throw new IOException("no input");
        }
        // filtered audio of a video and its music: the first input gives the video, the second the audio
        boolean music = audioFilter && inputs.size() > 1;
        List<MediaExtractor> extractors = new ArrayList<>();
        try {
            List<MediaFormat> formats = new ArrayList<>();
            for (int e = 0; e < inputs.size(); e++) {
                MediaExtractor extractor = new MediaExtractor();
                extractors.add(extractor);
                extractor.setDataSource(inputs.get(e));
                for (int t = 0; t < extractor.getTrackCount(); t++) {
                    if (copied(extractor.getTrackFormat(t), music, e)) {
                        extractor.selectTrack(t);
                        formats.add(extractor.getTrackFormat(t));
                    }
                }
                // Each input starts at the sync frame at or before "-ss", so the copy can begin a
                // little early, its earlier timestamps clamped to zero; ffmpeg, when it
                // re-encodes, starts at "-ss" itself.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            if (formats.isEmpty()) {
                throw new IOException("no audio or video track");
            }
            long durationUs = 0;
            for (MediaFormat format : formats) {
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            long spanUs = Math.max(1, Math.min(endUs, durationUs > 0 ? durationUs : endUs) - startUs);
            if (output.endsWith(".mp3") && formats.size() == 1
                    && "audio/mpeg".equals(formats.get(0).getString(MediaFormat.KEY_MIME))) {
                return copyMp3(extractors.get(0), output, startUs, endUs, spanUs, listener);
            }
            if (!output.endsWith(".mp4")) {
                throw new IOException("unsupported output " + output);
            }
            return copyToMp4(extractors, music, output, startUs, endUs, spanUs, listener);
        } finally {
            for (MediaExtractor extractor : extractors) {
                extractor.release();
            }
        }
    }

    /** Whether a track of that input is copied: its audio and video, or with music the first input's video and the others' audio. */
    private static boolean copied(MediaFormat format, boolean music, int input) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        boolean audio = mime != null && mime.startsWith("audio/");
        boolean video = mime != null && mime.startsWith("video/");
        return music ? (input == 0 ? video : audio) : audio || video;
    }

    private boolean copyToMp4(List<MediaExtractor> extractors, boolean music, String output, long startUs, long endUs,
                              long spanUs, IFFmpegListener listener) throws IOException {
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            List<int[]> trackMap = new ArrayList<>();
            for (int e = 0; e < extractors.size(); e++) {
                MediaExtractor extractor = extractors.get(e);
                for (int t = 0; t < extractor.getTrackCount(); t++) {
                    MediaFormat format = extractor.getTrackFormat(t);
                    if (copied(format, music, e)) {
                        trackMap.add(new int[]{e, t, muxer.addTrack(format)});
                    }
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int e = 0; e < extractors.size(); e++) {
                MediaExtractor extractor = extractors.get(e);
                while (true) {
                    if (cancelled) {
                        return false;
                    }
                    int size = extractor.readSampleData(buffer, 0);
                    long timeUs = extractor.getSampleTime();
                    if (size < 0 || timeUs > endUs) {
                        break;
                    }
                    int track = -1;
                    for (int[] m : trackMap) {
                        if (m[0] == e && m[1] == extractor.getSampleTrackIndex()) {
                            track = m[2];
                        }
                    }
                    info.set(0, size, Math.max(0, timeUs - startUs), extractor.getSampleFlags());
                    muxer.writeSampleData(track, buffer, info);
                    if (listener != null) listener.onProgress((int) Math.min(100, 100 * Math.max(0, timeUs - startUs) / spanUs));
                    extractor.advance();
                }
            }
            muxer.stop();
            return true;
        } finally {
            muxer.release();
        }
    }

    /**
     * The frames are written back to back with no ID3 tag, which ffmpeg's mp3 output adds by
     * default.
     */
    private boolean copyMp3(MediaExtractor extractor, String output, long startUs, long endUs, long spanUs,
                            IFFmpegListener listener) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
        try (OutputStream out = new FileOutputStream(output)) {
            while (true) {
                if (cancelled) {
                    return false;
                }
                int size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (size < 0 || timeUs > endUs) {
                    return true;
                }
                byte[] frame = new byte[size];
                buffer.get(frame, 0, size);
                buffer.clear();
                out.write(frame);
                if (listener != null) listener.onProgress((int) Math.min(100, 100 * Math.max(0, timeUs - startUs) / spanUs));
                extractor.advance();
            }
        }
    }

    /** Reads "[[hh:]mm:]ss[.fff]" into microseconds. */
    private static long parseTimeUs(String text) {
        double seconds = 0;
        for (String part : text.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (long) (seconds * 1000000);
    }
}
