/*
 * Lets the user keep, replace or remove the background audio of a game that is edited inside a
 * parent fragment implementing GameEditable. onActivityCreated seeds a Media from the parent's
 * media item. onAudioClick fills a bottom-pinned option list whose row taps go to
 * AudioOptionClickListener, and picker results come back through onActivityResult, which updates
 * the Media, the binding and the config item's local path. Previews run on the shared MusicPlayer,
 * whose start and stop events are forwarded to the list adapter. Playback follows this fragment's
 * pause and resume and stops on destroy.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

import com.jalvator.community.adapter.AudioListAdapter;
import com.jalvator.community.databinding.ChangeMaterialBinding;
import com.jalvator.community.entity.AudioListOption;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.Media;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.util.ViewAnimations;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeGameAudioFragment extends BaseFragment {

    ChangeMaterialBinding binding;
    AudioListAdapter adapter;
    RecyclerView recyclerView;

    /**
     * The currently chosen track. Null means no audio, which makes onAudioClick offer the two pick
     * options instead of the track row.
     */
    Media media;
    ConfigMediaItem configItem;
    /**
     * Index of the image item last bound to the material view; the starting value of -1 makes the
     * first applyParentItem call always bind.
     */
    private int lastIndex = -1;
    /**
     * Request code of the last accepted picker result (1 or 2), used to reopen the same picker
     * when the track row is tapped.
     */
    int sourceType = 1;

    private View.OnClickListener playClickListener = new PlayClickListener(this);

    /**
     * Package-visible so PlayClickListener can register it with the player right before it plays a
     * URL.
     */
    MusicPlayer.OnPlayStateListener playStateListener = new PlayStateForwarder(this);

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new AudioOptionClickListener(this);

    @Override
    public String getName() {

        return "com.jalvator.community.ui.game.ChangeGameAudioFragment";
    }

    @Override
    public void onPause() {
        super.onPause();
        MusicPlayer.getInstance(getActivity()).pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        MusicPlayer.getInstance(getActivity()).start();
    }

    @Override
    public void onDestroy() {
        // Unregisters the forwarder that PlayClickListener added, so the shared player no longer
        // reports to this fragment, and then stops any preview.
        MusicPlayer.getInstance(getActivity()).removeStateListener(playStateListener);
        MusicPlayer.getInstance(getActivity()).stop();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a change to visible refreshes the material; becoming hidden does nothing here.
        if (isVisibleToUser) {
            applyParentItem();
        }
    }

    private void applyParentItem() {
        Fragment f = getParentFragment();
        if (!(f instanceof GameEditable)) {
            return;
        }
        GameEditable editable = (GameEditable) f;

        // The parent's getMaxLength() value is used as the index into its image items.
        int index = editable.getMaxLength();

        // Skips rebinding when the same index comes back. For example, a second visibility change
        // with the index still 2 leaves the material view untouched.
        if (lastIndex == index) {
            return;
        }

        ConfigImageItem configImageItem = editable.getImageItems().get(index);
        binding.material.setMaterial(configImageItem, configImageItem.material);
        lastIndex = index;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setActivity(this);

        Fragment f = getParentFragment();
        // Without a GameEditable parent nothing is seeded, so media and configItem stay null and
        // onAudioClick offers only the pick options.
        if (!(f instanceof GameEditable)) {
            return;
        }
        GameEditable editable = (GameEditable) f;

        configItem = editable.getMediaItem();

        media = new Media();
        media.name = configItem.title;
        // song_time is multiplied by 1000L, so a value of 30 becomes a duration of 30000; the long
        // literal keeps the product in long arithmetic.
        media.duration = configItem.song_time * 1000L;
        media.path = configItem.defaultUrl;

        binding.setText(media.name);

        binding.setNumber(media.duration);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game_audio, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.material.setEnabled(false);
        // The option list is inflated on its own and added to the container. It is pinned to the
        // bottom above a margin of action-bar height, with content padding on both sides.
        recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.layout_game_audio, binding.container, false);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;

        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.default_padding_content);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.default_padding_content);
        layoutParams.bottomMargin =(int) getResources().getDimension(R.dimen.action_bar_size);

        binding.container.addView(recyclerView, layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        int lineHeight = (int) getResources().getDimension(R.dimen.line);
        int lineColor = ContextCompat.getColor(getActivity(), R.color.line);
        LinearDividerDecoration decoration = new LinearDividerDecoration(layoutManager.getOrientation(), lineHeight, lineColor);
        recyclerView.addItemDecoration(decoration);

        // Stays hidden until onAudioClick slides it in.
        recyclerView.setVisibility(View.GONE);
        adapter = new AudioListAdapter();
        // Play-button taps and row taps go to separate listeners: PlayClickListener starts a
        // preview, and AudioOptionClickListener acts on the chosen option.
        adapter.setOnItemClickListener(playClickListener);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    public void onAudioClick(View view) {
        // Builds three rows on every call. With no track they are web, local and cancel (types 1,
        // 2, 4); with a track they are the track itself, delete and cancel (types 0, 3, 4).
        List<AudioListOption> options = new ArrayList<>();
        if (media == null) {
            options.add(new AudioListOption(1, getString(R.string.get_audio_web)));
            options.add(new AudioListOption(2, getString(R.string.get_audio_local)));
            options.add(new AudioListOption(4, getString(R.string.cancel)));
        } else {
            options.add(new AudioListOption(0, media.name, media.duration, media.path));
            options.add(new AudioListOption(3, getString(R.string.delete_audio)));
            options.add(new AudioListOption(4, getString(R.string.cancel)));
        }

        adapter.setData(options);

        ViewAnimations.slideInViews(null, recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 are the two pickers, and a result is applied only when it is OK
        // and carries data.
        if ((2 == requestCode || 1 == requestCode)) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                media = data.getParcelableExtra("media");
                binding.setText(media.name);
                binding.setNumber(media.duration);
                if(configItem!=null) {
                    configItem.localPath = media.path;
                }
                // Remembering the request code lets a later tap on the track row reopen the same
                // picker.
                sourceType = requestCode;
                // Stops any preview of the previous track.
                MusicPlayer.getInstance(getActivity()).stop();
            }
        }
    }
}
