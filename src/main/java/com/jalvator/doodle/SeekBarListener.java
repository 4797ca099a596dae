/*
 * Turns the doodle screen's size seek bar into a brush size. Each change sets the paint size to
 * ten times the value, so 3 gives 30, whether the change came from the user or from code. Touch
 * start and stop events do nothing.
 */
package com.jalvator.doodle;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class SeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    final DoodleActivity activity;

    SeekBarListener(DoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        activity.binding.doodleView.setPaintSize(value * 10);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
