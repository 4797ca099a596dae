/*
 * Shows local audio files in a list and returns a chosen, trimmed track to the calling activity.
 * onViewCreated builds the adapter with item and menu click listeners, onActivityCreated starts
 * the presenter's local load and creates the player, and the loaded list arrives in
 * showLocalMedia. Package-private fields such as presenter, player, selectedMedia and range are
 * shared with the listener classes. Playback follows the lifecycle: it pauses in onPause, resumes
 * in onResume and stops in onDestroy.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.player.MusicPlayer;

import com.jalvator.community.adapter.MyMusicAdapter;
import com.jalvator.community.media.MediaListView;
import com.jalvator.community.media.MediaSelectView;
import com.jalvator.community.databinding.ListBinding;
import com.jalvator.community.entity.Media;
import com.jalvator.community.media.presenter.MusicPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class MusicFoundFragment2 extends BaseFragment implements MediaListView {
    MediaSelectView presenter;
    MusicPlayer player;

    ListBinding binding;
    MyMusicAdapter adapter;

    Media selectedMedia;
    /**
     * Start and end of the chosen span. finishWithMedia reads index 0 and index 1.
     */
    int[] range;

    private View.OnClickListener itemClickListener = new MediaItemClickListener(this);
    private View.OnClickListener playClickListener = new MediaActionClickListener(this);

    /**
     * Kept in a field so that onDestroy removes the same instance from the player.
     */
    MusicPlayer.OnPlayStateListener playStateListener = new PlayStateListener(this);

    @Override
    public void onDestroy() {
        // The listener is removed before stop(), so it is no longer registered when playback ends.
        player.removeStateListener(playStateListener);
        player.stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the fragment and resumes in onResume, so audio does not keep running
        // while the screen is hidden.
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // player must already exist here. onActivityCreated creates it, and that callback runs
        // before onResume.
        player.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter loads media here; the adapter was created in onViewCreated(), which
        // showLocalMedia relies on.
        presenter = new MusicPresenter(this);
        presenter.loadLocalMusic();
        // The player is created after loadLocalMusic is requested, so nothing can touch player inside
        // that call.
        player = new MusicPlayer(getActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_my, container, false);

        return binding.getRoot();
    }

    @Override
    public void showLocalMedia(List<Media> mediaList) {
        // Assumes onViewCreated() has already created the adapter.
        adapter.setData(mediaList);
    }

    @Override
    public void appendItems(List<Media> mediaList) {

    }

    @Override
    public void replaceItems(List<Media> mediaList) {

    }

    @Override
    public long getCurrentId() {
        // The adapter's minimum score serves as the current id, widened to long.
        return adapter.getMinScore();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.local_audio);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);

        int decoration = (int) getResources().getDimension(R.dimen.game_list_divider);
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(manager.getOrientation(), decoration, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);

        SimpleItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);

        adapter = new MyMusicAdapter();
        // Row taps go to the item listener, and the menu button goes to the play listener.
        adapter.setItemClickListener(itemClickListener);
        adapter.setMenuClickListener(playClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishWithMedia(String path) {
        // A new Media carries the new file path with the selected track's name and singer.
        // selectedMedia and range must both be set before this call.
        Media media = new Media();
        media.path = path;
        media.name = selectedMedia.name;
        media.singer = selectedMedia.singer;
        // Duration is the length of the span: a range of {10, 40} gives 30.
        media.duration = range[1] - range[0];

        Intent intent = new Intent();
        intent.putExtra("media", media);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // The result is set before finishing so that the caller receives it.
        finishActivity();
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.MusicFoundFragment";
    }
}
