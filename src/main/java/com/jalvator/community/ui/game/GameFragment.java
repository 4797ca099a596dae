/*
 * Hosts a two-tab game screen whose tabs swap a child fragment into the content area: tab 1 loads
 * GameRecommendFragment and tab 2 GameHotFragment, both by class name. onViewCreated fills the tab
 * map before onActivityCreated selects and shows tab 1, so that order is needed. Visibility hints
 * and hidden-state changes are passed on to every child fragment, and the status bar style
 * recolours the tab text and the divider.
 */
package com.jalvator.community.ui.game;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.TabBarBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

import java.util.Iterator;

public class GameFragment extends BaseFragment {

	private TabBarBinding binding;
	/**
	 * Maps a tab number, as read from the clicked tab view's tag, to the class name of the
	 * fragment to create.
	 */
	private SparseArray<String> fragmentTags = new SparseArray<>();

	@Override
	public String getName() {
		return "com.jalvator.community.ui.game.GameFragment";
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fragmentTags.put(1, GameRecommendFragment.class.getName());
		fragmentTags.put(2, GameHotFragment.class.getName());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Tab 1 is selected when the activity is created; the binding's selected flag is true only
		// when the app config's hot_switch equals 1.
		binding.setSelectedTab(1);
		showTab(1);
		binding.setSelected(AppUtils.appInit.app_switch_config.hot_switch == 1);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (TabBarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false);
		binding.setGame(this);
		StatusBarUtils.adjustViewForStatusBar(binding.rightContainer);
		return binding.getRoot();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Every child fragment gets the same hint, so the shown tab's visibility follows this
		// fragment's.
		Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();

		while (iterator.hasNext()) {
			Fragment entry = iterator.next();
			entry.setUserVisibleHint(isVisibleToUser);
		}
	}

	@Override
	public void setStatusBarLight(boolean light) {
		super.setStatusBarLight(light);
		int backgroundColor;
		ColorStateList textColor;

		// A light status bar gets a black divider and the dark tab text colours; otherwise a white
		// divider and the normal colours.
		if (light) {
			backgroundColor = ContextCompat.getColor(getActivity(), R.color.black);
			textColor = ContextCompat.getColorStateList(getActivity(), R.color.game_tab_text_dark);
		} else {
			backgroundColor = ContextCompat.getColor(getActivity(), R.color.white);
			textColor = ContextCompat.getColorStateList(getActivity(), R.color.game_tab_text);
		}

		binding.rightTab.setTextColor(textColor);
		binding.leftTab.setTextColor(textColor);
		binding.divider.setBackgroundColor(backgroundColor);
	}

	@Override
	public void onHiddenChanged(boolean visible) {
		super.onHiddenChanged(visible);
		Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();

		while (iterator.hasNext()) {
			Fragment entry = iterator.next();
			entry.onHiddenChanged(visible);
		}
	}

	private void showTab(int selectedTab) {
		String fragmentTag = fragmentTags.get(selectedTab);
		// Fragment.instantiate builds a new instance each time and replace drops the current one,
		// so a tab's state is not kept when switching away and back.
		getChildFragmentManager().beginTransaction().replace(R.id.content_fragment, Fragment.instantiate(getActivity(), fragmentTag))
				.commit();
	}

	public void onTabClick(View v) {
		// The tag must be an Integer tab number, 1 or 2, matching a key in fragmentTags.
		int tag = (int) v.getTag();
		binding.setSelectedTab(tag);
		showTab(tag);
	}
}
