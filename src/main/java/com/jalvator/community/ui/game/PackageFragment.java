/*
 * Shows a paged list of game packages, either a user's (type 1, editable when "mine") or a game's
 * (type 2), and routes row buttons to the listener objects held in its fields. onViewCreated
 * builds the adapter, delete dialog and share dialog; onActivityCreated then creates the
 * presenter, sets up paging, applies the arguments, requests the first page and registers a
 * receiver for app installs and removals. Listener classes reach into package-private fields such
 * as adapter, selectedPackage, shareDialog and downloadListener, and the receiver is unregistered
 * in onDestroy.
 */
package com.jalvator.community.ui.game;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import app.util2.Logger;

import com.jalvator.community.adapter.GamePackageAdapter;
import com.jalvator.community.databinding.GameListBinding3;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.game.GamePackageListView;
import com.jalvator.community.e.game.GamePackageView;
import com.jalvator.community.gameconfig.PackagePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

/**
 * 游戏包列表
 */
public class PackageFragment extends BaseFragment implements GamePackageListView {

	GamePackageAdapter adapter;
	GamePackageView presenter;
	/**
	 * Set when a row's menu button is tapped; reload redraws this package.
	 */
	GamePackage selectedPackage;
	/**
	 * Only ever set to true, from the "mine" argument of type 1.
	 */
	boolean mine;
	ShareDialog shareDialog;
	/*监听游戏包列表项中点击*/
	private View.OnClickListener itemClickListener = new GameDownloadClickListener(this);
	private View.OnClickListener statusClickListener = new GamePackageClickListener(this);
	/*游戏包项中下载按钮点击监听*/
	private View.OnClickListener downloadClickListener = new PackageDownloadClickListener(this);
	private View.OnClickListener installClickListener = new PackageInstallClickListener(this);
	private View.OnClickListener openGameClickListener = new PackageOpenClickListener(this);
	/**
	 * One listener serves every download started from this list and finds the row by the download
	 * url.
	 */
	DownloadManager.DownloadListener downloadListener = new PackageDownloadListener(this);
	private View.OnClickListener menuClickListener = new PackageMenuClickListener(this);
	private View.OnClickListener changeGameClickListener = new PackageChangeClickListener(this);
	private View.OnClickListener actionClickListener = new ShowToggleClickListener(this);
	/*处理游戏包列表长按回调*/
	private RecyclerListAdapter.OnItemLongClickListener itemLongClickListener = new GamePackageLongClickListener(this);
	/*分享点击回调*/
	private ShareDialog.OnShareClickListener shareClickListener = new GameShareClickListener(this);
	/**
	 * Built once in onViewCreated and reused for every delete prompt.
	 */
	Dialog deleteDialog;
	ShareCallback dataListener = new ShareResultListener2(this);
	private AppBroadcastReceiver appReceiver;
	private GameListBinding3 binding;

	@Override
	public void onDestroy() {
		// The receiver is null if onActivityCreated never ran, in which case there is nothing to
		// unregister.
		if (appReceiver != null) {
			getActivity().unregisterReceiver(appReceiver);
		}

		super.onDestroy();
	}

	public void reload() {
		adapter.refreshPackage(selectedPackage);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		presenter = new PackagePresenter(this);
		LoadMoreAdapter<GamePackage> loadMoreAdapter = new LoadMoreAdapter<>();
		// Paging asks the presenter for 15 items at a time, with the refresh layout driving
		// pull-to-refresh.
		loadMoreAdapter.setPageSize(15);
		loadMoreAdapter.attach(binding.gameList, new RefreshController(binding.refreshLayout));
		loadMoreAdapter.bind(presenter, this);
		Bundle args = getArguments();
		// Arguments must be present; type defaults to 1, and any type other than 1 or 2 sets
		// neither user nor game before loading.
		int type = args.getInt("type", 1);

		switch (type) {
			case 1: {
				String userId = args.getString("userId");
				// localMine turns on the adapter's edit mode and sets mine; false leaves mine
				// unchanged.
				boolean localMine = args.getBoolean("mine", false);
				adapter.setEditMode(localMine);

				if (localMine) {
					mine = true;
				}

				presenter.setUser(userId, localMine);
			}
			break;

			case 2: {
				String topicId = args.getString("topicId");
				String gameId = args.getString("gameId");
				String skinId = args.getString("skinId");
				presenter.setGame(topicId, gameId, skinId);
			}
			break;
		}

		// The first page is requested only after the user or game has been set.
		presenter.onLoadMore();
		disposables.subscribe("draft.save", "publish.game", value -> finishActivity());
		IntentFilter aFilter = new IntentFilter();
		aFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		aFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry a package: data URI, so without this scheme the filter would
		// match none of them.
		aFilter.addDataScheme("package");
		appReceiver = new AppBroadcastReceiver();
		getActivity().registerReceiver(appReceiver, aFilter);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (GameListBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_game_package, container, false);
		return binding.getRoot();
	}

	@Override
	public long getPackageId() {
		return adapter.getTopScore();
	}

	GamePackage getPackageOf(View v) {
		// Rows keep their GamePackage on the view two levels above the clicked button, so a button
		// at another depth would read a different tag.
		View parent = (View) v.getParent().getParent();
		return (GamePackage) parent.getTag();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		binding.gameList.setLayoutManager(manager);
		int dividerHeight = (int) getResources().getDimension(R.dimen.game_list_divider);
		// The transparent divider only adds spacing between rows.
		LinearDividerDecoration itemDecoration = new LinearDividerDecoration(manager.getOrientation(), dividerHeight, Color.TRANSPARENT);
		binding.gameList.addItemDecoration(itemDecoration);
		adapter = new GamePackageAdapter();
		adapter.setDownloadListener(itemClickListener);
		adapter.setInstallListener(downloadClickListener);
		adapter.setItemClickListener(installClickListener);
		adapter.setPauseListener(statusClickListener);
		adapter.setCancelListener(openGameClickListener);
		adapter.setOnItemLongClickListener(itemLongClickListener);
		adapter.setShareListener(menuClickListener);
		adapter.setOpenListener(changeGameClickListener);
		adapter.setDeleteListener(actionClickListener);
		binding.gameList.setAdapter(adapter);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.hint_delete_game);
		builder.setPositiveButton(R.string.confirm, new GamePackageDeleteListener(this));
		builder.setNegativeButton(R.string.cancel, null);
		deleteDialog = builder.create();
		shareDialog = new ShareDialog(getActivity(), shareClickListener);
	}

	@Override
	public void appendItems(List<GamePackage> items) {
		adapter.addData(items);
	}

	public void startDownload(GamePackage gp) {
		DownloadManager.getInstance().cancel(gp.download_url);
		adapter.removeById(gp.id);
	}

	@Override
	public void replaceItems(List<GamePackage> items) {
		adapter.setData(items);
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.game.PackageFragment";
	}

	private class AppBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts without an action are ignored.
			if (intent == null || intent.getAction() == null) {
				return;
			}

			Logger.info(tag, "onReceive action : " + intent.getAction());

			switch (intent.getAction()) {
				case Intent.ACTION_PACKAGE_ADDED:
				case Intent.ACTION_PACKAGE_REMOVED:
					// Any install or removal redraws every row, since it is not tracked which
					// package changed.
					adapter.notifyDataSetChanged();
					break;
			}
		}
	}
}
