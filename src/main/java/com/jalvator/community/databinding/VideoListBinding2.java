/*
 * Abstract binding for the game recommendation video list. It exposes the back button, content
 * frame, refresh layout and video list as public final fields set in the constructor, and it keeps
 * the presenter and the refresh state for a subclass to bind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.widget.VideoRecyclerView;

abstract public class VideoListBinding2 extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final FrameLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final VideoRecyclerView videoList;

    protected GameRecommendFragment presenter;

    /**
     * Written by subclass setters; both flags start false.
     */
    protected boolean refreshing;

    protected boolean loadingMore;

    /**
     * The parameter order differs from the field order; callers must pass the views in this
     * positional order.
     */
    protected VideoListBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout contentLayout, AppCompatImageButton backButton, VideoRecyclerView videoList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.videoList = videoList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(GameRecommendFragment presenter);
    public abstract void setRefreshing(boolean refreshing);
}
