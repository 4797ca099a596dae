/*
 * Shows a three-second countdown before recording: the text starts at "3" and a one-second timer
 * on the main thread changes it each second. The subscription is tracked through disposables.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.FragmentRecordIntervalBinding;
import com.jalvator.community.ui.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 录制视频间隔界面
 **/

public class RecordIntervalFragment extends BaseFragment {

	private FragmentRecordIntervalBinding binding;

	@Nullable
	@Override
	public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_interval, container, false);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		binding.setText(String.valueOf(3));
		// take(3) gives ticks 0, 1, 2, which map to 3 − n − 1 = 2, 1, 0. So "2" appears after one
		// second and "1" after two. At 0 the text is left unchanged and only a missing activity is
		// checked.
		Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.take(3L)
				.map(aLong -> 3 - aLong - 1)
				.subscribe(aLong -> {
					if (0 == aLong) {
						if (null == getActivity()) {
							return;
						}
					} else {
						binding.setText(String.valueOf(aLong));
					}
				});
		disposables.track(disposable);
	}
}
