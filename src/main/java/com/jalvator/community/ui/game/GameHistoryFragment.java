/*
 * Game history screen that only inflates its layout and binds itself as the layout's view model;
 * it holds no data of its own besides the binding.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.CropViewModelBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

// 游戏记录
public class GameHistoryFragment extends BaseFragment {

	private CropViewModelBinding binding;

	@Override
	public String getName() {
		return "com.jalvator.community.ui.game.GameHistoryFragment";
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding the fragment as view model gives the layout a reference back to it.
		binding = (CropViewModelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_game_history, container, false);
		binding.setViewModel(this);
		return binding.getRoot();
	}
}
