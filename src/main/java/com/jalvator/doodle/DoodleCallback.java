/*
 * Passes DoodleView events to DoodleActivity. A finished save returns the path as the "path"
 * result extra, which CropActivity.onActivityResult reads, and state changes toggle the toolbar
 * buttons.
 */
package com.jalvator.doodle;

import android.app.Activity;
import android.content.Intent;

import com.jalvator.tool.R;

class DoodleCallback implements DoodleView.DoodleListener {
    final DoodleActivity activity;

    DoodleCallback(DoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        activity.setResult(Activity.RESULT_OK, intent);
        // The activity finishes with RESULT_OK right after the result is set.
        activity.finish();
    }

    @Override
    public void onSaveStart() {
        activity.onShow();
    }

    @Override
    public void onNothingToSave() {
        // Shows a toast and does not finish, so the screen stays open for more drawing.
        activity.showToast(R.string.tip_doodle_no_change);
    }

    @Override
    public void onStateChanged(boolean canUndo, boolean canRedo) {
        activity.binding.redoButton.setEnabled(canUndo);
        activity.binding.undoButton.setEnabled(canRedo);
        activity.binding.clearButton.setEnabled(canUndo);
    }
}
