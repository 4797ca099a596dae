/*
 * Abstract binding for the video play screen, exposing the player VideoView as a final field and
 * keeping the VideoPlayActivity as protected state set through setActivity.
 */
package com.jalvator.community.databinding;

import android.view.View;

import com.jalvator.community.ui.media.VideoPlayActivity;

public abstract class VideoPlayActivityBinding extends android.databinding.ViewDataBinding {
  public final app.video.player.VideoView player;
  protected VideoPlayActivity activity;

  protected VideoPlayActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , app.video.player.VideoView player
    ) {
    super(bindingComponent, root, localFieldCount);
    this.player = player;
  }
  public abstract void setActivity(VideoPlayActivity activity);
}
