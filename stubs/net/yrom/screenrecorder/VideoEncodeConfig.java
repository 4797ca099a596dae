/*
 * Stand-in for net.yrom.screenrecorder.VideoEncodeConfig (a sample app's source, never published):
 * the video encoder settings of a recording, which the stand-in ScreenRecorder does not use.
 */
package net.yrom.screenrecorder;

import android.media.MediaCodecInfo;

public class VideoEncodeConfig {
    /**
     * All arguments are dropped here; the real class keeps each one in a field.
     */
    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval,
                             String codecName, String mimeType, MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
    }
}
