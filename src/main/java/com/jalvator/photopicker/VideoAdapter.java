/*
 * Pager adapter that shows one VideoView per Photo. Each page inflates list_video and uses the
 * first child of its FrameLayout root as the player. bind sets the photo path as both cover and
 * source with autoplay off, so nothing plays until started. stateListener is read when a holder is
 * created, so setStateListener must be called before pages are built, because existing holders
 * keep the earlier listener.
 */
package com.jalvator.photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.PagerListAdapter;

import com.jalvator.tool.R;

import java.util.List;

import app.video.player.VideoView;

public class VideoAdapter extends PagerListAdapter<Photo, VideoAdapter.ViewHolder> {
    private VideoView.OnStateListener stateListener;

    public VideoAdapter(List<Photo> list) {
        super(list);
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater lm, ViewGroup view) {
        View inflate = lm.inflate(R.layout.list_video, view, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void bindViewHolder(int position, Photo item, ViewHolder holder) {
        holder.bind(position, item);
    }

    public void setStateListener(VideoView.OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    class ViewHolder extends PagerListAdapter.ViewHolder {
        VideoView player;

        ViewHolder(View v) {
            super(v);
            // The layout's root must be a FrameLayout whose first child is the VideoView.
            player = (VideoView) ((FrameLayout)v).getChildAt(0);
            player.setOnStateListener(stateListener);
        }

        void bind(int p, Photo item) {
            player.setAutoPlay(false);
            player.setCover(item.path);
            player.setVideoPath(item.path);
        }
    }
}
