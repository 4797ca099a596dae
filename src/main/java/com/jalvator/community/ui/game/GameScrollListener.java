/*
 * Switches video playback in GameRecommendFragment when its list stops scrolling. Once idle and
 * not being touched, the first visible position becomes selectedOption, the current player is
 * paused and the adapter cancels and plays the item at that position.
 */
package com.jalvator.community.ui.game;

import android.support.v7.widget.RecyclerView;

import app.util2.Logger;

class GameScrollListener extends RecyclerView.OnScrollListener
{
    final GameRecommendFragment owner;

    GameScrollListener(GameRecommendFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        Logger.error(owner.tag, "onScrollStateChanged " + newState);
        // State changes are ignored while the list reports a finger on it.
        if (owner.binding.videoList.isTouching())
        {
            Logger.warn(owner.tag, "onScrollStateChanged hover");
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            int position = owner.layoutManager.findFirstVisibleItemPosition();
            // Position changed.
            if (owner.selectedOption != position)
            {
                Logger.warn(owner.tag, "onScrollStateChanged position " + position);
                owner.selectedOption = position;
                if (owner.player != null)
                {
                    owner.player.pause();
                }
                owner.adapter.cancelAndPlay(recyclerView, position);
            }
        }
    }
}
