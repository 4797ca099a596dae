/*
 * Shows a paged, pull-to-refresh list of either a user's fans or the users they follow.
 * onViewCreated builds the adapter. onActivityCreated then creates the FansPresenter, wires
 * load-more paging with 15 items per page, chooses the title and keyword from the arguments and
 * starts the first load. Pages come back through replaceItems and appendItems, and getLastId
 * reports the adapter's top score. Follow taps go through FansClickListener, which calls the
 * presenter and posts a "user.attend" or "user.unattend" event. The consumers subscribed here
 * apply that event to the adapter.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.RequestSource;
import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.FansAdapter;
import com.jalvator.community.user.UserTypeView;
import com.jalvator.community.user.UserCountView;
import com.jalvator.community.databinding.RefreshListBaseBinding;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.entity.User;
import com.jalvator.community.user2.FansPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class FansFragment extends BaseFragment implements UserCountView {
	private RefreshListBaseBinding binding;
	/**
	 * Package-private so the listener and consumer classes can reach it.
	 */
	FansAdapter adapter;
	UserTypeView presenter;

	/**
	 * Built when the fragment is created; it only touches adapter and presenter when a click
	 * happens, after both are set.
	 */
	private View.OnClickListener attendClickListener = new FansClickListener(this);

	private RecyclerListAdapter.OnItemClickListener itemClickListener = new FansItemClickListener(this);

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fans, parent, false);
		return binding.getRoot();
	}

	@Override
	public long getLastId() {
		// Needs the adapter from onViewCreated.
		return adapter.getTopScore();
	}

	public void attend(String userId) {
		// The event key must match the subscription in onActivityCreated.
		RequestSource.getInstance().post("user.attend", userId);
	}

	public void unattend(String userId) {
		RequestSource.getInstance().post("user.unattend", userId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		binding.recyclerView.setLayoutManager(manager);

		// getDimension returns pixels as a float; the cast drops the fraction.
		int padding = (int) getResources().getDimension(R.dimen.default_padding_small);
		LinearDividerDecoration itemDecoration = new LinearDividerDecoration(manager.getOrientation(), padding, 0);

		binding.recyclerView.addItemDecoration(itemDecoration);

		adapter = new FansAdapter();
		adapter.setClickListener(attendClickListener);
		adapter.setOnItemClickListener(itemClickListener);
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		presenter = new FansPresenter(this);
		LoadMoreAdapter loadMore = new LoadMoreAdapter<>();
		// Connects the list and refresh layout, then binds the presenter and this fragment as its
		// view.
		loadMore.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
		loadMore.bind(presenter, this);
		loadMore.setPageSize(15);

		Bundle arguments = getArguments();
		// getArguments must not be null here. A missing "type" reads as 0, which takes a
		// followed-users branch.
		int type = arguments.getInt("type");
		String userId = arguments.getString("userId");
		String userName = arguments.getString("userName");

		// type 1 lists fans, type 0 lists followed users; a user id means another user's list
		if (type == 1 && !TextUtils.isEmpty(userId)) {
			setTitle(getString(R.string.fans_other, userName));
			presenter.setKeyword(userId);
		} else if (type == 1) {
			setTitle(R.string.fans_my);
		} else if (type == 0 && !TextUtils.isEmpty(userId)) {
			setTitle(getString(R.string.attention_other, userName));
			presenter.setKeyword(userId);
		} else {
			setTitle(R.string.attention_my);
		}
		presenter.setType(type);
		// The keyword and type must be set before this first load.
		presenter.onLoadMore();

		// Keeps list rows in step with the follow events posted by attend and unattend.
		disposables.subscribe("user.attend", new FansAttendConsumer(this));
		disposables.subscribe("user.unattend", new FansUnattendConsumer(this));
	}

	@Override
	public void replaceItems(List<User> content) {
		// Replaces the whole list for a refresh; appendItems adds a page at the end instead.
		adapter.setData(content);
	}

	@Override
	public void appendItems(List<User> content) {
		adapter.addData(content);
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.user.FansFragment";
	}
}
