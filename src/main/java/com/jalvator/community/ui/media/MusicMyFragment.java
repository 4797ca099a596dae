/*
 * Lists the user's own music, pages it through a presenter, and lets each row be played, chosen or
 * deleted. The presenter is created with TYPE_MY and feeds refresh and append results back into
 * the adapter, and an upload-success event reloads it. Playback goes through the shared
 * MusicPlayer instance, whose play-state callbacks update the rows and which is resumed, paused
 * and stopped with the fragment's lifecycle. Choosing a row returns it to the calling activity as
 * a result. A long press opens a confirmation that stops the track if it is playing and removes
 * the row.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.adapter.MusicMyAdapter;
import com.jalvator.community.contract.DefaultRefreshLayout;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.media.MusicContract;
import com.jalvator.community.databinding.FragmentMusicMyBinding;
import com.jalvator.community.entity.Media;
import com.jalvator.community.presenter.media.MusicPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.library.adapter.BaseRecyclerAdapter;
import com.jalvator.library.widget.DividerItemDecoration;
import com.jalvator.player.audio.MusicPlayer;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MusicMyFragment extends BaseFragment implements MusicContract.View {

    private MusicMyAdapter adapter;
    private FragmentMusicMyBinding binding;
    private MusicContract.Presenter presenter;
    private Dialog deleteDialog;
    /**
     * Row picked by the last long press. The delete dialog's confirm action reads it, and it is
     * set just before that dialog is shown.
     */
    private Media tempMedia;
    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_my, container, false);
        // Makes this fragment the layout's handler, so its views can call public methods such as
        // upload.
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.music_my);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.musicList.setLayoutManager(layoutManager);
        int color = ContextCompat.getColor(getActivity(), R.color.line);
        int size = (int) getResources().getDimension(R.dimen.line);
        int paddingStart = (int) getResources().getDimension(R.dimen.topic_list_layout_padding);
        // Divider lines are inset by the list padding at both ends and are also drawn after the
        // last row.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(layoutManager.getOrientation(), size, color);
        itemDecoration.setShowLastDivider(true);
        itemDecoration.setMarginStart(paddingStart);
        itemDecoration.setMarginEnd(paddingStart);
        binding.musicList.addItemDecoration(itemDecoration);
        adapter = new MusicMyAdapter();
        adapter.setUseListener(useListener);
        adapter.setPlayListener(playListener);
        adapter.setOnItemLongClickListener(longClickListener);
        binding.musicList.setAdapter(adapter);
        // Built once and reused for every long press. Which row it deletes depends on tempMedia at
        // the moment confirm is pressed.
        deleteDialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hint_delete_music)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String path = MusicPlayer.getInstance(binding.getRoot().getContext()).getPath();
                        // Compares the player's current path with the row's url. Deleting the
                        // track that is playing stops it first, while deleting any other row
                        // leaves playback alone.
                        if (null != path && TextUtils.equals(path, tempMedia.info.url)) {
                            MusicPlayer.getInstance(binding.getRoot().getContext()).stop();
                        }
                        presenter.delete(tempMedia.id);
                        // The row is removed from the adapter right after the delete request,
                        // without waiting for the presenter to report back.
                        deleteSuccess(tempMedia.id);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after onViewCreated, so the adapter and dialog built
        // there already exist when it starts loading.
        presenter = new MusicPresenter(this);
        UnLimitListPager<Media> pager = new UnLimitListPager<>();
        DefaultRefreshLayout refreshLayout = new DefaultRefreshLayout(binding.musicRefresh);
        refreshLayout.setOnRefreshListener(refreshListener);
        pager.setMinSize(15);
        pager.setContainer(binding.musicList, refreshLayout);
        pager.setPresenterView(presenter, this);
        // The type must be set before loadData, so that the first request fetches the user's own
        // music.
        presenter.setType(MusicFragment.TYPE_MY);
        presenter.loadData();
        // Reloads the list whenever an upload-success event arrives, such as after the screen
        // opened by upload finishes.
        rxManager.onRxEvent("music.upload.success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.loadData();
            }
        });
    }

    /**
     * Bound to the layout through setHandlers. Opens the upload screen in a separate activity.
     */
    public void upload(View view) {
        Intent intent = FragmentActivity.getFragmentIntent(getActivity(), MusicUploadFragment.class);
        startActivity(intent);
    }

    @Override
    public long getLastScore() {
        return adapter.getLastScore();
    }

    @Override
    public void deleteSuccess(String topicId) {
        adapter.deleteSuccess(topicId);
    }

    @Override
    public void perFilterData(List<Media> musicList) {

    }

    @Override
    public void refresh(List<Media> topicList) {
        adapter.refresh(topicList);
    }

    @Override
    public void append(List<Media> topicList) {
        adapter.append(topicList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player on return after onPause paused it.
        MusicPlayer.getInstance(getActivity()).play();
    }

    @Override
    public void onPause() {
        MusicPlayer.getInstance(getActivity()).pause();
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // The listener refers to this fragment's adapter and list, so it is removed from the
        // shared player before playback stops.
        MusicPlayer.getInstance(getActivity()).removeListener(onPlayListener);
        MusicPlayer.getInstance(getActivity()).stop();
        super.onDestroy();
    }

    private View.OnClickListener useListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Row buttons sit directly inside the row view, and that parent's tag holds the row's
            // Media.
            ViewGroup parent = (ViewGroup) v.getParent();
            Media music = (Media) parent.getTag();
            Intent intent = new Intent();
            intent.putExtra("media", music);
            // Hands the chosen media back under the "media" extra with RESULT_OK, then closes the
            // screen.
            getActivity().setResult(Activity.RESULT_OK, intent);
            exitActivity();
        }
    };

    private View.OnClickListener playListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewGroup parent = (ViewGroup) v.getParent();
            Media music = (Media) parent.getTag();
            // Registers the state listener before starting playback, so the play callbacks for
            // this url reach the adapter.
            MusicPlayer.getInstance(getActivity()).addListener(onPlayListener);
            MusicPlayer.getInstance(getActivity()).playMusic(music.info.url);
        }
    };

    private MusicPlayer.OnPlayStateListener onPlayListener = new MusicPlayer.OnPlayStateListener() {
        @Override
        public void onPlay(String path) {
            // Forwards the playing path together with the list view to the adapter.
            adapter.onPlay(path, binding.musicList);
        }

        @Override
        public void onStop(String path) {
            adapter.onStop(path, binding.musicList);
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh stops any track that is playing.
            MusicPlayer.getInstance(getActivity()).stop();
        }
    };

    private BaseRecyclerAdapter.OnItemLongClickListener longClickListener = new BaseRecyclerAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(View view, int position, long id) {
            // Remembers the pressed row for the dialog. Returning true consumes the long press.
            tempMedia = adapter.getItemData(position);
            deleteDialog.show();
            return true;
        }
    };

}
