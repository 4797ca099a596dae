/*
 * Plays a vertical feed of game topic videos with one item snapped on screen at a time. The feed
 * is either paged from a RecommendPresenter or taken from the static topics list, starting at a
 * given index. onViewCreated builds the list and adapter with its listeners, and onActivityCreated
 * creates the dialogs and presenter, picks the data source and subscribes to topic, comment, user
 * and login events. Lifecycle and hidden-state changes pause or resume the player, toggle
 * keep-screen-on and record play start and end; needResume turns the next resume into a reload.
 */
package com.jalvator.community.ui.game;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.rx.RequestSource;
import app.util2.FragmentUtils;
import app.util2.Logger;
import app.video.player.VideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jalvator.community.adapter.RecommendGameAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.game.TopicManageView;
import com.jalvator.community.e.game.TopicRefreshView;
import com.jalvator.community.e.topic.LastFooterList;
import com.jalvator.community.databinding.VideoListBinding2;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.gameconfig.RecommendPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.community.ui.base.WebViewHost;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.k.http.VideoSaver;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.library.utils.FragmentManagerCompat;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class GameRecommendFragment extends BaseFragment implements TopicRefreshView, WebViewHost {
    /**
     * Static hand-off list, read in onActivityCreated when arguments are present and the bottom
     * bar switch is 1.
     */
    public static List<Topic> topics;
    Topic selectedTopic;
    Dialog deleteDialog;
    /**
     * When true, the next resume or unhide reloads through the presenter instead of resuming the
     * player, and the flag is then cleared.
     */
    boolean needResume;
    boolean fromUser;
    /**
     * True from onPause or hiding until the next resume or show.
     */
    boolean paused;
    /**
     * The lifecycle methods check the player for null before each use.
     */
    VideoView player;
    VideoListBinding2 binding;
    LinearLayoutManager layoutManager;
    RecommendGameAdapter adapter;
    TopicManageView presenter;
    ShareDialog shareDialog;
    int selectedOption = 0;
    /**
     * Position to scroll to and play from; it stays 0 unless taken from the arguments.
     */
    private int index;
    /**
     * Progress overlay fragment, non-null only while it is shown.
     */
    private PercentUtil loadingDialog;

    /**
     * Each listener is built once per fragment and handed to the adapter in onViewCreated.
     */
    private VideoView.OnStateListener playerStateListener = new PlayerStateListener(this);

    private View.OnClickListener lovePlayClickListener = new LoveClickListener(this);

    private View.OnClickListener unloveClickListener = new UserDetailClickListener(this);

    private View.OnClickListener attendClickListener = new AttendClickListener(this);

    private View.OnClickListener unattendClickListener = new TopicActionClickListener(this);

    private View.OnClickListener moreClickListener = new TopicDetailClickListener(this);

    private View.OnClickListener downloadClickListener = new TopicEntranceClickListener(this);

    private View.OnClickListener commentClickListener = new StartGameClickListener(this);

    private View.OnClickListener deleteClickListener = new ChangeGameClickListener2(this);

    private ShareDialog.OnShareClickListener shareListener = new ShareClickListener(this);

    private VideoSaver.OnSaveListener saveListener = new SaveProgressListener(this);

    ShareCallback shareCallback = new ShareResultListener(this);

    private VideoView.OnProgressListener progressListener = new NoOpProgressListener(this);

    private RecommendGameAdapter.OnPlayListener playListener = new PlayVideoListener(this);

    private RecommendGameAdapter.OnBindListener bindListener = new TopicBindListener(this);

    @Override
    public void onDestroy() {
        // Clearing the static list stops it from holding topics after the screen is gone. A later
        // instance must be handed a fresh list first, or it finds none.
        topics = null;
        super.onDestroy();
    }

    private void notifyParentPlayback() {
        // Only a GameFragment parent is told, and it gets a non-light status bar while this feed
        // is visible.
        Fragment parent = getParentFragment();
        if (parent instanceof GameFragment) {
            ((GameFragment) parent).setStatusBarLight(false);
        }
    }

    RxPermissions rxPermissions;

    @Override
    public void showLoading() {
        // At most one overlay exists: a repeated call while one shows does nothing, and a detached
        // fragment skips it.
        if (loadingDialog == null && getActivity() != null) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("underToolbar", shouldUnderToolbar());
            loadingDialog = (PercentUtil) Fragment.instantiate(getActivity(), PercentUtil.class.getName(), arguments);
            // Added at once: a save's progress may follow straight away and needs the overlay's view.
            FragmentManagerCompat.add(getActivity().getSupportFragmentManager(), android.R.id.content, loadingDialog);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && getActivity() != null) {
            FragmentUtils.removeFragment(getActivity().getSupportFragmentManager(), loadingDialog);
            // Cleared so that the next showLoading creates a fresh overlay.
            loadingDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        Logger.info(tag, "onPause");
        // Keep-screen-on is cleared only when a player exists, but play end is tracked either way.
        if (player != null) {
            player.onHostPause();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        MtaStatistics.trackPlayEnd(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        Logger.info(tag, "onResume");
        Logger.info(tag, "getUserVisibleHint() = " + getUserVisibleHint());
        // A resume while the fragment is not visible to the user only updates the paused flag and
        // logs.
        if (!getUserVisibleHint()) {
            return;
        }
        if (needResume) {
            needResume = false;
            presenter.onLoadMore();
        } else {
            if (player != null) {
                player.onHostResume();
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            MtaStatistics.trackPlayStart(getActivity());
        }
    }

    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh indicator starts on only inside HomeActivity.
        binding.setRefreshing(getActivity() instanceof HomeActivity);
        shareDialog = new ShareDialog(getActivity(), shareListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_topic_game);
        // Confirming runs DeleteTopicDialogListener; cancel just closes the dialog.
        builder.setPositiveButton(R.string.confirm, new DeleteTopicDialogListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();
        notifyParentPlayback();
        rxPermissions = new RxPermissions(this);
        presenter = new RecommendPresenter(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With the bottom bar switch off, the arguments are ignored and the list pages from
            // the presenter, the same as when there are no arguments, including the event
            // subscriptions below.
            if (!(AppUtils.appInit.app_switch_config.bottom_bar_switch == 1)) {
                // Paged mode: the first page number is 1, and the footer drives further loads from
                // the presenter.
                binding.refreshLayout.setProgressViewOffset(false, 60, 120);
                LastFooterList loadFooter = new LastFooterList();
                loadFooter.setFirstPage(1);
                loadFooter.attach(binding.videoList, new RefreshController(binding.refreshLayout));
                loadFooter.bind(presenter, this);
                presenter.onLoadMore();
            } else {
                // The index defaults to 0 and is set before replaceItems below, which plays the
                // item at this index.
                index = arguments.getInt("index", 0);
                fromUser = arguments.getBoolean("fromUser", false);
                // A null topics list is passed on as an empty one, because replaceItems dereferences it.
                replaceItems(topics != null ? topics : new ArrayList<Topic>());
                layoutManager.scrollToPosition(index);
                // A handed-in list is fixed, so pull to refresh is off and a back button is shown.
                binding.refreshLayout.setEnabled(false);
                binding.backButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.refreshLayout.setProgressViewOffset(false, 60, 120);
            LastFooterList loadFooter = new LastFooterList();
            loadFooter.setFirstPage(1);
            loadFooter.attach(binding.videoList, new RefreshController(binding.refreshLayout));
            loadFooter.bind(presenter, this);
            presenter.onLoadMore();
        }
        disposables.subscribe("topic.game.update", new TopicSaveConsumer(this));
        // CommentFragment posts this event after a comment is sent.
        disposables.subscribe("comment.success", new ContentSaveConsumer(this));
        disposables.subscribe("comment.delete", new NameSaveConsumer(this));
        disposables.subscribe("topic.game.delete", new RefreshConsumer(this));
        disposables.subscribe("user.attend", new TitleConsumer(this));
        disposables.subscribe("user.unattend", new DraftSaveConsumer(this));
        disposables.subscribe("login.success", new ReplyRefreshConsumer(this));
        // Only a HomeActivity instance listens for like events; other instances post them in
        // loveTopic and unloveTopic, so a like made elsewhere reaches the home feed.
        if (getActivity() instanceof HomeActivity) {
            disposables.subscribe("topic.unlove", "topic.love", new ResultConsumer(this));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_recommend, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void saveVideo(String url) {
        // The overlay is shown first, so progress from the save has an overlay to update.
        showLoading();
        VideoSaver.getInstance().saveVideo(getActivity(), url, saveListener);
    }

    @Override
    public long getTopicCount() {
        // Reports the adapter's minimum score through the view interface.
        return adapter.getMinScore();
    }

    @Override
    public void refreshTopics() {
        // The topic on screen is taken as the first visible item, and the snap helper keeps one
        // item in view.
        Topic topic = adapter.getItem(layoutManager.findFirstVisibleItemPosition());
        RequestSource.getInstance().post("topic.delete", topic.id);
        // Home reloads the feed. Elsewhere, the last remaining item closes the screen, and
        // otherwise only that item goes; with 3 items, removeAt drops the visible one and 2
        // remain.
        if (getActivity() instanceof HomeActivity) {
            presenter.onLoadMore();
        } else {
            if (adapter.getItemCount() == 1) {
                finishActivity();
            } else {
                adapter.removeAt(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            notifyParentPlayback();
        }
    }

    public void loveTopic(String topicId) {
        // Updates the adapter first, and posts the event only outside HomeActivity, because the
        // home instance is the one subscribed to it.
        adapter.addLike(topicId);
        if (!(getActivity() instanceof HomeActivity)) {
            RequestSource.getInstance().post("topic.love", topicId);
        }
    }

    public void unloveTopic(String topicId) {
        adapter.removeLike(topicId);
        if (!(getActivity() instanceof HomeActivity)) {
            RequestSource.getInstance().post("topic.unlove", topicId);
        }
    }

    public void attendUser(String openid) {
        // This fragment also subscribes to "user.attend", so its own TitleConsumer receives this
        // post as well.
        RequestSource.getInstance().post("user.attend", openid);
    }

    @Override
    public void showProgress(int progress) {
        // With no overlay the value is dropped; otherwise it becomes the overlay's maximum.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.setMax(progress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.videoList.setLayoutManager(layoutManager);
        adapter = new RecommendGameAdapter();
        adapter.setOnStateListener(playerStateListener);
        adapter.setCommentClickListener(lovePlayClickListener);
        adapter.setPlayClickListener(attendClickListener);
        adapter.setFollowClickListener(unattendClickListener);
        adapter.setMoreClickListener(deleteClickListener);
        adapter.setDownloadClickListener(commentClickListener);
        adapter.setLikeClickListener(moreClickListener);
        adapter.setAvatarClickListener(downloadClickListener);
        adapter.setShareClickListener(unloveClickListener);
        adapter.setProgressListener(progressListener);
        adapter.setPlayListener(playListener);
        adapter.setBindListener(bindListener);
        // AppUtils.appInit must be loaded before this view is built, and each switch shows its
        // part only when it equals 1.
        adapter.setShowFooter(AppUtils.appInit.app_switch_config.social_contact_switch == 1);
        adapter.setShowFollowButton(AppUtils.appInit.app_switch_config.game_portal_switch == 1);
        adapter.setShowTitle(AppUtils.appInit.app_switch_config.game_text_entrance_switch == 1);
        binding.videoList.setAdapter(adapter);
        // Snaps the list so that one item settles on screen at a time.
        new android.support.v7.widget.PagerSnapHelper().attachToRecyclerView(binding.videoList);
        binding.videoList.addOnScrollListener(new GameScrollListener(this));
    }

    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        // A true argument means the fragment became hidden, and playback pauses as in onPause.
        if (isVisible) {
            paused = true;
            if (player != null) {
                player.onHostPause();
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            MtaStatistics.trackPlayEnd(getActivity());
        } else {
            // Shown again: the same reload-or-resume choice as in onResume, but without the
            // visibility-hint check.
            paused = false;
            if (needResume) {
                needResume = false;
                presenter.onLoadMore();
            } else {
                if (player != null) {
                    player.onHostResume();
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                MtaStatistics.trackPlayStart(getActivity());
            }
        }
    }

    @Override
    public void appendItems(List<Topic> items) {
        adapter.addData(items);
    }

    @Override
    public void replaceItems(List<Topic> items) {
        // In a FragmentActivity, an empty list leaves nothing to show, so the screen closes.
        if (getActivity() instanceof FragmentActivity && items.isEmpty()) {
            finishActivity();
            return;
        }
        // The current player is paused before the data it belongs to is replaced.
        if (player != null) {
            player.pause();
        }
        adapter.setData(items);
        // Playback starts at index, which is 0 unless set from the arguments; an empty list starts
        // nothing.
        if (!items.isEmpty()) {
            adapter.cancelAndPlay(binding.videoList, index);
        }
    }

    @Override
    public void setProgressValue(int value) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.setProgress(value);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.GameRecommendFragment";
    }
}
