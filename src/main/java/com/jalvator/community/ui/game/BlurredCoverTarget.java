package com.jalvator.community.ui.game;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.f.a.c_2;
import c.b.a.f.b.b_2;

class BlurredCoverTarget extends c_2<Bitmap> {
    final GameInfoFragment fragment;

    BlurredCoverTarget(GameInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, b_2<? super Bitmap> transition) {
        if (fragment.blurTask != null) {
            fragment.blurTask.cancel(true);
        }

        fragment.blurTask = new GameInfoFragment.BlurAsyncTask(fragment);
        fragment.blurTask.execute(resource);
    }
}
