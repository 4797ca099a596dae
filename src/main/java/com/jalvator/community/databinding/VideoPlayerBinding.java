/*
 * Stores the given VideoView as a public final field. Playing, fullscreen and presenter have no
 * getters here, so subclasses hold and read these protected fields directly.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.ui.video.VideoSelectedFragment;
import app.video.player.VideoView;

/**
 * Base binding around a single VideoView; subclasses apply the playing, fullscreen and presenter
 * values.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final VideoView videoPlayer;
    protected boolean playing;
    protected boolean fullscreen;
    protected VideoSelectedFragment presenter;
    protected VideoPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , VideoView videoPlayer
    ) {
        // Forwards root and the local field count to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    public abstract void setPlaying(boolean playing);

    public abstract void setPresenter(VideoSelectedFragment presenter);

    public abstract void setFullscreen(boolean fullscreen);
}
