/*
 * Receives the decoded cover bitmap from Glide and passes it to a new blur task on the fragment.
 * Any earlier task is cancelled first, so an older blur can no longer reach onPostExecute and
 * overwrite the newer background.
 */
package com.jalvator.community.ui.game;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BlurredCoverTarget extends CustomTarget<Bitmap> {
    final GameInfoFragment fragment;

    BlurredCoverTarget(GameInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No view holds this bitmap directly, so nothing needs releasing when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (fragment.blurTask != null) {
            fragment.blurTask.cancel(true);
        }

        fragment.blurTask = new GameInfoFragment.BlurAsyncTask(fragment);
        fragment.blurTask.execute(resource);
    }
}
