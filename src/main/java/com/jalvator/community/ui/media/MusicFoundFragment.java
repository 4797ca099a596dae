/*
 * Shows a paged list of music that the user can preview and pick for a video. MusicPresenter loads
 * pages of 15 through LoadMoreAdapter and delivers them through replaceItems and appendItems, and
 * pull-to-refresh runs through RefreshController. Row clicks and play-button clicks go to separate
 * listeners. finishWithMedia, a MediaListView callback, turns the selected media and trimRange
 * into a Media result for the calling activity. The player from MusicPlayer.getInstance is paused,
 * restarted and stopped along with the fragment's lifecycle.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.player.MusicPlayer;

import com.jalvator.community.adapter.MusicAdapter;
import com.jalvator.community.databinding.RecyclerRefreshBinding2;
import com.jalvator.community.entity.Media;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.media.MediaUtils;
import com.jalvator.community.media.MediaListView;
import com.jalvator.community.media.MediaSelectView;
import com.jalvator.community.media.presenter.MusicPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class MusicFoundFragment extends BaseFragment implements MediaListView {
    /**
     * Assigned in onActivityCreated, and stays null until then.
     */
    MediaSelectView presenter;
    MusicAdapter adapter;
    private View.OnClickListener itemClickListener = new MediaItemClickListener2(this);
    private View.OnClickListener moreClickListener = new PlayButtonClickListener(this);
    /**
     * Start and end of the chosen crop. This class never assigns it or media, so both must be set
     * before finishWithMedia runs.
     */
    int[] trimRange;
    Media media;
    MusicPlayer.OnPlayStateListener
            playStateListener = new PlayStateListener2(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);
    RecyclerRefreshBinding2 binding;


    @Override
    public void onDestroyView() {
        // The state listener is removed before stopping, so the player obtained through
        // getInstance no longer calls back into this fragment's views once they are gone.
        MusicPlayer.getInstance(getActivity()).removeStateListener(playStateListener);
        MusicPlayer.getInstance(getActivity()).stop();
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and calling start in onResume ties the preview to the fragment being in the
        // foreground.
        MusicPlayer.getInstance(getActivity()).pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MusicPlayer.getInstance(getActivity()).start();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_found, container, false);
        return binding.getRoot();
    }

    /**
     * Reports the adapter's minimum score as the current id. The adapter is created in
     * onViewCreated, so this works only after that step.
     */
    @Override
    public long getCurrentId() {
        return adapter.getMinScore();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.upload_type_web_sound);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // getDimension returns pixels as a float, and the cast drops the fraction: 12.6 px becomes
        // a 12 px divider.
        int spaceHeight = (int) getResources().getDimension(R.dimen.game_list_divider);
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(linearLayoutManager.getOrientation(), spaceHeight, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new MusicAdapter();
        // Row taps go to the item listener, and the row's menu button goes to the play-button
        // listener.
        adapter.setItemClickListener(itemClickListener);
        adapter.setMenuClickListener(moreClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the binding and adapter already exist when paging and
        // refresh are attached.
        MusicPresenter musicPresenter = new MusicPresenter(this);
        // MusicFragment's tabs pass the list type; other hosts pass no arguments.
        if (getArguments() != null) {
            musicPresenter.setType(getArguments().getInt("type"));
        }
        presenter = musicPresenter;
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        RefreshController refreshController = new RefreshController(binding.refreshLayout);
        refreshController.setRefreshListener(refreshListener);
        loadMoreAdapter.setPageSize(15);
        loadMoreAdapter.attach(binding.recyclerView, refreshController);
        loadMoreAdapter.bind(presenter, this);
        // Requests the first page explicitly; nothing is loaded before this call.
        presenter.onLoadMore();
    }

    @Override
    public void finishWithMedia(String path) {
        // Name and singer come from the selected media, but the path comes from the argument. The
        // duration is the length of the range: trimRange {3000, 18000} gives 15000.
        Media result = new Media();
        result.path = path;
        result.name = media.name;
        result.singer = media.singer;
        result.duration = trimRange[1] - trimRange[0];
        Intent intent = new Intent();
        intent.putExtra("media", result);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void replaceItems(List<Media> items) {
        adapter.setData(items);
    }

    @Override
    public void appendItems(List<Media> items) {
        adapter.addData(items);
    }

    @Override
    public void showLocalMedia(List<Media> mediaList) {
        MediaUtils.bindMedia(this, mediaList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result for request code 1 is forwarded unchanged, so a pick made in a child screen
        // becomes this screen's result. Other codes and cancelled results are ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            getActivity().setResult(Activity.RESULT_OK, data);
            finishActivity();
        }
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.MusicFoundFragment";
    }
}
