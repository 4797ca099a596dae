/*
 * Shows one topic: a header bound to TopicInfo and a three-column grid of its game posts, with a
 * hot tab and a new tab. TopicInfoPresenter loads the header data and the list pages, and
 * UserGameListPager connects the list and refresh layout to the presenter. Results come back
 * through refresh and append. Tapping an item stores the adapter's current list in
 * GameRecommendFragment.userTopic and opens that fragment at the tapped index.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.adapter.GameInfoTopicAdapter;
import com.jalvator.community.contract.DefaultRefreshLayout;
import com.jalvator.community.contract.game.TopicInfoContract;
import com.jalvator.community.contract.user.UserGameListPager;
import com.jalvator.community.databinding.FragmentTopicInfoBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.listener.AppBarStateChangeListener;
import com.jalvator.community.presenter.game.TopicInfoPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.utils.StyleUtils;
import com.jalvator.library.adapter.BaseRecyclerAdapter;
import com.jalvator.library.widget.GridItemDecoration;

import java.util.List;

public class TopicFragment extends BaseFragment implements TopicInfoContract.View {
	/**
	 * Tab values shared by the binding and the presenter; the tab views carry these as their tags.
	 */
	public static final int TAB_TYPE_HOT = 0;
	public static final int TAB_TYPE_NEW = 1;

	private FragmentTopicInfoBinding binding;
	private GameInfoTopicAdapter adapter;
	private TopicInfoContract.Presenter presenter;

	@Nullable
	@Override
	public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_info, container, false);
		binding.setHandlers(this);
		StyleUtils.resetRoot(binding.header);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.setType(TAB_TYPE_HOT);
		binding.setChangeTabListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tab view's tag must hold an Integer, or this unboxing cast fails.
				int type = (int) view.getTag();
				setType(type);
			}
		});

		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
		binding.topicList.setLayoutManager(layoutManager);

		int dimension = (int) getResources().getDimension(R.dimen.image_selector_item_padding);
		// Item spacing comes from a dimension resource and uses the same orientation and span
		// count as the three-column grid.
		GridItemDecoration spacingItemDecoration = new GridItemDecoration(layoutManager.getOrientation(), layoutManager.getSpanCount(), dimension, 0);
		binding.topicList.addItemDecoration(spacingItemDecoration);

		this.adapter = new GameInfoTopicAdapter();
		// itemClickListener is a field initializer, so it is already set when this runs.
		this.adapter.setOnItemClickListener(this.itemClickListener);

		binding.topicList.setAdapter(this.adapter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String topic = getArguments().getString("topic");
		this.presenter = new TopicInfoPresenter(this);
		UserGameListPager<Topic> pager = new UserGameListPager<>();
		// The pager handles the list container and pull-to-refresh for this presenter.
		pager.setContainer(binding.topicList, new DefaultRefreshLayout(binding.topicRefresh));
		pager.setPresenterView(this.presenter, this);

		// The tab type is set before the first load, so the first page is the hot list, matching
		// the tab bound in onViewCreated.
		this.presenter.setType(TAB_TYPE_HOT);
		this.presenter.getTopicInfo(topic);
		this.presenter.loadData();

		binding.toolbar.setTitle("");
		binding.title.setVisibility(View.GONE);
		// The toolbar title is shown only when the header is fully collapsed and hidden when
		// expanded; other states leave it as it is.
		binding.header.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				switch (state) {
					case EXPANDED:
						binding.title.setVisibility(View.GONE);
						break;
					case COLLAPSED:
						binding.title.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Each time this page becomes visible, it sets the status bar's dark mode off again.
			setStatusBarDarkMode(false);
		}
	}

	private void setType(int type) {
		// Tapping the active tab does nothing, so no extra reload happens.
		if (binding.getType() == type) {
			return;
		}
		binding.setType(type);
		this.presenter.setType(type);
		this.presenter.loadData();
	}

	@Override
	public void perFilterData(List<Topic> dataList) {

	}

	@Override
	public void refresh(List<Topic> dataList) {
		this.adapter.refresh(dataList);
	}

	@Override
	public void append(List<Topic> dataList) {
		this.adapter.append(dataList);
	}

	@Override
	public long getLastScore() {
		// The presenter uses the adapter's last score for paging through this contract method.
		return adapter.getLastScore();
	}

	@Override
	public void getTopicInfoSuccess(TopicInfo info) {
		binding.setInfo(info);
	}

	public void exit(View view) {
		exitActivity();
	}

	private BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {

		@Override
		public void onItemClick(View itemView, int position, long id) {
			// Passes the whole loaded list through a static field rather than the bundle; only the
			// index goes in the arguments.
			GameRecommendFragment.userTopic = adapter.getDataList();
			Bundle bundle = new Bundle();
			bundle.putInt("index", position);
			Intent intent = FragmentActivity.getFragmentIntent(getActivity(), GameRecommendFragment.class, bundle, NoTitleFragmentActivity.class);
			startActivity(intent);
		}
	};
}
