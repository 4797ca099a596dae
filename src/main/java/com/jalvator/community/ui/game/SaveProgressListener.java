/*
 * Bridges VideoSaver callbacks to GameRecommendFragment: progress values are scaled down for the
 * overlay, and success or failure posts a toast runnable to the UI thread.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.k.http.VideoSaver;

import java.io.File;

class SaveProgressListener implements VideoSaver.OnSaveListener
{
    final GameRecommendFragment fragment;

    SaveProgressListener(GameRecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(long current, long total)
    {
        // Integer division by 1000, e.g. current 12500 and total 60000 become 12 of 60; the max is
        // set again on every call.
        int currentSeconds = (int) (current / 1000);
        int totalSeconds = (int) (total / 1000);
        fragment.showProgress(totalSeconds);
        fragment.setProgressValue(currentSeconds);
    }

    @Override
    public void onSuccess(File file)
    {
        // A fragment no longer attached to an activity gets no toast and keeps its overlay state.
        if (fragment.getActivity() == null)
        {
            return;
        }
        fragment.getActivity().runOnUiThread(new SaveSuccessToast(this, file));
    }

    @Override
    public void onFailure()
    {
        if (fragment.getActivity() == null)
        {
            return;
        }
        fragment.getActivity().runOnUiThread(new SaveFailureToast(this));
    }
}
