/*
 * Shows a tap-through image guide chosen by the "type" argument. Type 1, the default, picks the
 * four use-guide images and clears the first-use-guide flag. Any other type picks the five
 * change-game images and clears the first-change-guide flag. The first image appears when the
 * activity is created. Each next click advances one image, and a click on the last image finishes
 * the activity.
 */
package com.jalvator.community.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.ImageViewBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class UseGuideFragment extends BaseFragment {
	private ImageViewBinding binding;

	private List<Integer> imageIds;

	/**
	 * Index of the image on screen; starts at 0 and only moves forward.
	 */
	private int pageIndex;

	private void showGuideImage(int pageIndex) {
		int imageId = imageIds.get(pageIndex);
		binding.imageView.setImageResource(imageId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_use_guide, container, false);
		// Exposes this fragment to the layout as its model.
		binding.setModel(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getArguments must be non-null; a fragment created without arguments fails on this line.
		int type = getArguments().getInt("type", 1);
		if (type == 1) {
			imageIds = new ArrayList<>(4);
			imageIds.add(R.drawable.use_guide_1);
			imageIds.add(R.drawable.use_guide_2);
			imageIds.add(R.drawable.use_guide_3);
			imageIds.add(R.drawable.use_guide_4);
			// The flag is cleared as soon as the guide opens, not when the last image is reached,
			// so leaving early still counts as seen.
			AppUtils.setFirstUseGuide(getActivity(), false);
		} else {
			imageIds = new ArrayList<>(5);
			imageIds.add(R.drawable.change_game_guide_1);
			imageIds.add(R.drawable.change_game_guide_2);
			imageIds.add(R.drawable.change_game_guide_3);
			imageIds.add(R.drawable.change_game_guide_4);
			imageIds.add(R.drawable.change_game_guide_5);
			AppUtils.setFirstChangeGuide(getActivity(), false);
		}
		showGuideImage(0);
	}

	public void onNextClick(View view) {
		// Example with four images: clicks move the index from 0 to 1, 2 and 3, and the click at
		// index 3 finishes instead of advancing.
		if (pageIndex == imageIds.size() - 1) {
			finishActivity();
		} else {
			showGuideImage(++pageIndex);
		}
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.UseGuideFragment";
	}
}
