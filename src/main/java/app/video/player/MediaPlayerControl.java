package app.video.player;

/**
 * What a controller may ask of the player it drives. Times are in ms.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int pos);

    boolean isPlaying();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    int getAudioSessionId();

    /**
     * True while playing or paused; controllers show only then.
     */
    boolean isPlaybackActive();
}
