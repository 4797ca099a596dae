/*
 * Shows saved publish drafts in a list, lets the user toggle a multi-select edit mode and delete
 * the checked drafts, and either reopens a draft for publishing or hands it back as an activity
 * result. onViewCreated creates the adapter before onActivityCreated builds the presenter and
 * calls loadDrafts, whose results arrive through showPublishRequests into that adapter. The item
 * and delete listeners read the package-private adapter and fromResult fields directly. The
 * activity finishes when the subscription on "draft.save" and "publish.game" delivers a value.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.DraftAdapter;
import com.jalvator.community.databinding.GameBinding;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.e.game.GamePublishListView;
import com.jalvator.community.e.game.GamePublishView;
import com.jalvator.community.gameconfig.PublishQueuePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

/**
 * 草稿箱
 */
public class DraftFragment extends BaseFragment implements GamePublishListView, ViewActions {

	/**
	 * Read from the "result" argument; when true, tapping a draft returns it to the caller instead
	 * of opening the publish screen, and without arguments it stays false.
	 */
	boolean fromResult;
	/*数据展示适配器*/
	DraftAdapter adapter;
	/*数据加载器*/
	GamePublishView presenter;
	GameBinding binding;
	/*列表项点击回调*/
	private RecyclerListAdapter.OnItemClickListener itemClickListener = new DraftItemClickListener(this);

	@Override
	public String getName() {
		return "com.jalvator.community.ui.game.DraftFragment";
	}

	@Override
	public void exit(View v) {
		finishActivity();
	}

	@Override
	public void showPublishRequests(List<PublishGameRequest> request) {
		adapter.setData(request);
	}

	@Override
	public void submit(View v) {
		// The binding's loaded flag doubles as the edit switch: it is flipped, flushed at once so
		// the layout shows it, and then copied to the adapter, whose editable state makes the item
		// listener ignore taps while selecting.
		binding.setLoaded(!binding.isLoaded());
		binding.executePendingBindings();
		adapter.setEditable(binding.isLoaded());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		binding.listView.setLayoutManager(manager);
		int lineColor = ContextCompat.getColor(getActivity(), R.color.line);
		int dimen = (int) getResources().getDimension(R.dimen.line);
		int padding = (int) getResources().getDimension(R.dimen.topic_list_layout_padding);
		LinearDividerDecoration itemDecoration = new LinearDividerDecoration(manager.getOrientation(), dimen, lineColor);
		// A divider is drawn after the last row too, and every divider is inset on both sides by
		// the list padding.
		itemDecoration.setDrawLastDivider(true);
		itemDecoration.setLeftOffset(padding);
		itemDecoration.setRightOffset(padding);
		binding.listView.addItemDecoration(itemDecoration);
		adapter = new DraftAdapter();
		adapter.setOnItemClickListener(itemClickListener);
		binding.listView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The presenter is created only here, after onViewCreated has built the adapter that
		// showPublishRequests fills.
		presenter = new PublishQueuePresenter(this);
		presenter.loadDrafts();

		Bundle args = getArguments();

		// Arguments are optional; with none, fromResult keeps its default false.
		if (args != null) {
			fromResult = args.getBoolean("result");
		}

		disposables.subscribe("draft.save", "publish.game", value -> finishActivity());
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// binding must be set here because onViewCreated uses binding.listView; the fragment is
		// set as the binding's presenter so the layout can reach submit, exit and
		// showDeleteConfirm.
		binding = (GameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_draft, container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	public void showDeleteConfirm(View v) {
		// Nothing happens when no draft is checked; otherwise the count fills the message, so
		// three checked drafts format the hint with 3, and the same list goes to the confirm
		// listener.
		final List<PublishGameRequest> request = adapter.getCheckedItems();

		if (request.isEmpty()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getString(R.string.hint_delete_draft, request.size()));
		builder.setPositiveButton(R.string.confirm, new DraftDeleteClickListener(this, request));
		builder.setNegativeButton(R.string.cancel, null);
		builder.create().show();
	}
}
