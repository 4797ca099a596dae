/*
 * UI-thread step after a failed video save: removes GameRecommendFragment's progress overlay and
 * shows the save_failure toast.
 */
package com.jalvator.community.ui.game;

import android.widget.Toast;

import com.jalvator.tool.R;

class SaveFailureToast implements Runnable
{
    final SaveProgressListener owner;

    SaveFailureToast(SaveProgressListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.fragment.hideLoading();
        Toast
                .makeText(
                        owner.fragment.getActivity().getApplicationContext(),
                        R.string.save_failure,
                        Toast.LENGTH_SHORT
                )
                .show();
    }
}
