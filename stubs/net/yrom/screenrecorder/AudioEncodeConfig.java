/*
 * Stand-in for net.yrom.screenrecorder.AudioEncodeConfig (a sample app's source, never published):
 * the audio encoder settings of a recording, which the stand-in ScreenRecorder does not use.
 */
package net.yrom.screenrecorder;

public class AudioEncodeConfig {
    /**
     * All arguments are dropped here; the real class keeps each one in a field.
     */
    public AudioEncodeConfig(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
    }
}
