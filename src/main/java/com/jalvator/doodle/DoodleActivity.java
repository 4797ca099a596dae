/*
 * Runs the doodle screen opened from CropActivity. The image at the "path" extra becomes the
 * doodle view's background, and the toolbar buttons forward to the view's undo, redo, clear and
 * save. The undo, redo and clear buttons start disabled until DoodleCallback reports a state
 * change. A save result goes back through DoodleCallback.onSaved.
 */
package com.jalvator.doodle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.databinding.DoodleBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

public class DoodleActivity extends BaseActivity2 {
    DoodleBinding binding;

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doodle);
        binding.setActivity(this);

        binding.redoButton.setEnabled(false);
        binding.undoButton.setEnabled(false);
        binding.clearButton.setEnabled(false);

        String path = getIntent().getStringExtra("path");
        binding.doodleView.setBackground(path);

        // Seek bar values become brush sizes through SeekBarListener, and view events go to
        // DoodleCallback.
        binding.sizeSeekBar.setOnProgressChangeListener(new SeekBarListener(this));
        binding.doodleView.setListener(new DoodleCallback(this));
    }

    public void undo(View view) {
        binding.doodleView.undo();
    }

    public void redo(View view) {
        binding.doodleView.redo();
    }

    public void clear(View view) {
        binding.doodleView.clear();
    }

    @Override
    public void submit(View view) {
        // The view reports the outcome through DoodleCallback: onSaveStart and onSaved on success,
        // or onNothingToSave.
        binding.doodleView.save();
    }
}
