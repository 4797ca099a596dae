/*
 * Displays update download progress for LauncherActivity. Max and progress go straight into the
 * data binding, so setMax and setProgress only work after onCreateView has created it.
 */
package com.jalvator.community.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.ProgressBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class UpdateFragment extends BaseFragment {
	private ProgressBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update, container, false);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void setMax(int max) {
		binding.setMax(max);
	}

	public void setProgress(int progress) {
		binding.setProgress(progress);
	}

	/**
	 * Integer percent of have out of total, returning 0 when either is 0 so total is never a zero
	 * divisor. Example: total 200, have 50 gives 5000 / 200 = 25. have * 100 overflows int once
	 * have passes 21,474,836.
	 */
	public static int calculatePercent(int total, int have) {
		if (have == 0 || total == 0) return 0;
		return have * 100 / total;
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.UpdateFragment";
	}
}
