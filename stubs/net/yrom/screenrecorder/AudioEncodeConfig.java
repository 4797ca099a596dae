/*
 * Stand-in for net.yrom.screenrecorder.AudioEncodeConfig (a sample app's source, never published):
 * the audio encoder settings of a recording.
 */
package net.yrom.screenrecorder;

public class AudioEncodeConfig {
    final String codecName;
    final String mimeType;
    final int bitRate;
    final int sampleRate;
    final int channelCount;
    final int profile;

    public AudioEncodeConfig(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }
}
