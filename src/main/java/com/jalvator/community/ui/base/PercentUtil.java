/*
 * Fragment that shows a progress bar bound through ProgressBaseBinding, plus a static percentage
 * helper. When its arguments set "underToolbar", the bar's container is pushed below the action
 * bar and, where supported, below the transparent status bar. setMax and setProgress write to the
 * binding, so onCreateView must have run first.
 */
package com.jalvator.community.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util2.DisplayUtils;

import com.jalvator.community.databinding.ProgressBaseBinding;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

public class PercentUtil extends BaseFragment {
    private ProgressBaseBinding binding;

    public static int percentage(int total, int count) {
        // A zero total would divide by zero, so a zero in either argument yields 0. Integer
        // division truncates: total 3 and count 2 give 200 / 3 = 66. count * 100 must fit in an
        // int.
        if (count == 0 || total == 0) {
            return 0;
        } else {
            return count * 100 / total;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_progress, container, false);
        Bundle args = getArguments();
        if (args != null && args.getBoolean("underToolbar", false)) {
            applyToolbarOffset(binding.container);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setMax( int max) {
        binding.setMax(max);
    }

    public void setProgress( int progress) {
        // Progress is clamped to the current max, so max 100 with progress 130 stores 100.
        if (progress > binding.getMax()) {
            progress = binding.getMax();
        }
        binding.setProgress(progress);
    }

    private void applyToolbarOffset(View v) {
        int actionBarSize = (int) getResources().getDimension(R.dimen.action_bar_size);
        // The cast requires the container's parent to be a FrameLayout; the margin is changed in
        // place on its existing params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        if (StatusBarUtils.supportsTransparentStatusBar()) {
            // For example, an action bar of 168 px and a status bar of 72 px give a top margin of
            // 240 px.
            lp.topMargin = actionBarSize + DisplayUtils.getStatusBarHeight(getActivity());
        } else {
            lp.topMargin = actionBarSize;
        }
    }
}
