/*
 * UI-thread step after a successful video save: hides GameRecommendFragment's progress overlay and
 * shows save_success formatted with the saved file's absolute path.
 */
package com.jalvator.community.ui.game;

import android.widget.Toast;

import com.jalvator.tool.R;

import java.io.File;

class SaveSuccessToast implements Runnable
{
    final SaveProgressListener owner;
    final File file;

    SaveSuccessToast(SaveProgressListener owner, File file)
    {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run()
    {
        owner.fragment.hideLoading();
        Toast
                .makeText(
                        owner.fragment.getActivity().getApplicationContext(),
                        owner.fragment.getString(R.string.save_success, file.getAbsolutePath()),
                        Toast.LENGTH_SHORT
                )
                .show();
    }
}
