/*
 * Shows a scrolling topic list with a tab and banner header, and hands the adapter's callbacks to
 * listener objects that are each built with this fragment. onViewCreated builds the list, adapter,
 * header holder and option dialog. onActivityCreated then creates the presenter, attaches the
 * load-more controller, sets the type from the current tab and asks for banners. showBanners
 * installs the header and starts the first page load. The fields player and pendingPlayer are
 * shared with those listener classes: player is paused and the keep-screen-on flag cleared when
 * the fragment is hidden or paused, and pendingPlayer is moved to the position returned by request
 * 1. Subscriptions keyed by strings pass published, updated and deleted topics to consumers built
 * with this fragment.
 */
package com.jalvator.community.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.adapter.ClickableItemAdapter;
import app.util2.DisplayUtils;
import app.util2.Logger;

import com.jalvator.community.adapter.BannerAdapter;
import com.jalvator.community.adapter.TopicAdapter;
import com.jalvator.community.databinding.CommunityListBinding;
import com.jalvator.community.databinding.TabBannerBinding;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.topic.LastFooterList;
import com.jalvator.community.e.topic.TopicBannerView;
import com.jalvator.community.e.topic.TopicFilterView;
import com.jalvator.community.topic.presenter.TopicListPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.community.widget.SmoothScrollLayoutManager;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

import app.video.player.VideoView;

public class CommunityFragment extends BaseFragment implements TopicBannerView, ViewActions {

    /**
     * Listeners are created when the fields initialise, so they already exist when onViewCreated
     * hands them to the adapter.
     */
    private View.OnClickListener clickListener = new LoveClickListener(this);

    private View.OnClickListener tagClickListener = new ImageClickListener(this);

    private VideoView.OnStateListener stateListener = new VideoStateListener(this);

    private View.OnLongClickListener longClickListener = new TextLongClickListener(this);

    private VideoView.ScreenModeListener screenModeListener = new FullScreenListener(this);

    private RecyclerView.OnScrollListener scrollListener = new ScrollListener(this);

    private CommunityListBinding binding;

    private LinearLayoutManager layoutManager;

    /**
     * Package-private, like the fields below, so listener classes in this package can read and set
     * it.
     */
    TopicAdapter adapter;

    Dialog optionDialog;

    /**
     * Video treated as the active player, or null; onHiddenChanged and onPause act on it only when
     * it is set.
     */
    VideoView player;

    /**
     * Video waiting for the result of request code 1; onActivityResult seeks it and then sets this
     * to null, so a later result cannot seek it again.
     */
    VideoView pendingPlayer;

    TopicFilterView presenter;

    HeaderViewHolder headerHolder;

    String currentTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CommunityListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        binding.setViewModel(this);
        StatusBarUtils.adjustViewForStatusBar(binding.container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new SmoothScrollLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        int lineColor = ContextCompat.getColor(getActivity(), R.color.line);
        int lineHeight = (int) getResources().getDimension(R.dimen.line);
        int padding = (int) getResources().getDimension(R.dimen.topic_list_layout_padding);
        // Dividers take their colour and thickness from resources and are inset on both sides by
        // the list's layout padding.
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(layoutManager.getOrientation(), lineHeight, lineColor);
        itemDecoration.setLeftOffset(padding);
        itemDecoration.setRightOffset(padding);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new TopicAdapter(getActivity());
        adapter.setOnItemClickListener(clickListener);
        adapter.setOnImageClickListener(tagClickListener);
        adapter.setOnStateListener(stateListener);
        adapter.setOnItemLongClickListener(longClickListener);
        adapter.setScreenModeListener(screenModeListener);
        adapter.setOnItemClickListener(new TopicItemClickListener2(this));
        binding.recyclerView.setAdapter(adapter);
        // The header is inflated against the RecyclerView for layout params but not attached;
        // resetBanner attaches it later through setHeaderView.
        TabBannerBinding headerBinding = (TabBannerBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_community_tab, binding.recyclerView, false);
        headerHolder = new HeaderViewHolder(headerBinding);
        // One dialog is built here and reused; its items come from R.array.contentOption and
        // CopyOptionListener handles the chosen option.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.contentOption, new CopyOptionListener(this));
        optionDialog = builder.create();
    }

    @Override
    public void appendItems(List<Topic> more) {
        adapter.addData(more);
    }

    @Override
    public void replaceItems(List<Topic> topics) {
        adapter.setData(topics);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter must exist before controller.bind, which links it to this view.
        presenter = new TopicListPresenter(this);
        LastFooterList controller = new LastFooterList<>();
        controller.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        controller.bind(presenter, this);
        // Only banners are requested here; the first page of topics is loaded later in
        // showBanners, so the list waits for the banner result.
        presenter.setType(headerHolder.getCurrentTab());
        presenter.loadBanners();

        disposables.subscribe("publish.topic.success", new RefreshConsumer(this));

        disposables.subscribe("topic.update", new TopicConsumer(this));

        disposables.subscribe("topic.delete", new StringConsumer(this));
    }

    /**
     * Passes type 1 and type2 1, which SearchFragment reads in onActivityCreated. No "result" flag
     * is set, so tapping a search hit opens the topic instead of returning it.
     */
    public void openSearch(View view) {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putInt("type2", 1);
        startActivity(FragmentActivity.createIntent(getActivity(), SearchFragment.class, args, NoTitleFragmentActivity.class));
    }

    public void onPublishClick(View view) {
        // When checkLogin returns false, nothing is started.
        if (!User.checkLogin(getActivity())) {
            return;
        }
        startActivity(new Intent(getActivity(), PublishActivity.class));
    }

    @Override
    public void exit(View view) {
        finishActivity();
    }

    public void setKeyword(String keyword) {
        adapter.unlikeTopic(keyword);
    }

    public void setSearchText(String keyword) {
        adapter.likeTopic(keyword);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.community.CommunityFragment";
    }

    @Override
    public void submit(View view) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (player != null) {
                player.pause();
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // Move the content off-screen while hidden
            int width = DisplayUtils.getScreenWidth(getActivity());
            // For example, with a screen 1080 pixels wide the root moves to translationX -1080;
            // showing the fragment again sets it back to 0.
            binding.getRoot().setTranslationX(-width);
        } else {
            if (player != null) {
                // Resuming the player also sets keep-screen-on again, undoing the clear done when
                // the fragment was hidden or paused.
                player.onHostResume();
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            binding.getRoot().setTranslationX(0);
        }
    }

    /**
     * The adapter's highest score is reported as the last id.
     */
    @Override
    public long getLastId() {
        return adapter.getMaxScore();
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // The header is reattached and set back to tab 0 before the new banner adapter is
        // installed. Only then does presenter.onLoadMore request topics.
        headerHolder.resetBanner();
        headerHolder.setBanners(banners);
        presenter.onLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible is handled here, by reusing the shown branch of onHiddenChanged;
        // becoming invisible does nothing extra in this method.
        if (isVisibleToUser) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info(tag, "onPause");
        // Same pause and flag clearing as when hidden, but the content is not moved off-screen.
        if (player != null) {
            player.pause();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroyView() {
        // The banner stops scrolling before the base class tears down the view.
        headerHolder.stopBannerScroll();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // If the result carries no "currentPosition" extra, the player seeks to 0.
            int currentPosition = data.getIntExtra("currentPosition", 0);
            if (pendingPlayer != null) {
                pendingPlayer.seekTo(currentPosition);
                pendingPlayer = null;
            }
        }
    }

    /**
     * An inner class, so it uses the fragment's presenter, layoutManager and list binding
     * directly; its own binding field shadows the fragment's.
     */
    class HeaderViewHolder {
        final CommunityFragment fragment = CommunityFragment.this;

        TabBannerBinding binding;

        BannerAdapter adapter;

        private ClickableItemAdapter.OnScrollImageItemClick bannerClickListener = new ImageItemClickListener(this);

        HeaderViewHolder(TabBannerBinding binding) {
            this.binding = binding;
            // The click listener gets both this holder and the fragment.
            binding.setListener(new HolderClickListener(this, CommunityFragment.this));
        }

        void setBanners(List<Banner> banners) {
            // Each call builds a new BannerAdapter for the given list and attaches the banner
            // click listener to it.
            adapter = new BannerAdapter(banners);
            adapter.setItemClickListener(bannerClickListener);
            binding.banner.setAdapter(adapter);
        }

        void resetBanner() {
            CommunityFragment.this.binding.recyclerView.setHeaderView(binding.getRoot(), 1);
            binding.setTabIndex(0);
        }

        void stopBannerScroll() {
            binding.banner.stop();
        }

        /**
         * The list always scrolls to the top first. On tab 0 it only reloads. On another tab, say
         * tab 2, it sets the tab to 0, passes type 0 to the presenter and then loads.
         */
        void reload() {
            layoutManager.scrollToPosition(0);
            if (getCurrentTab() == 0) {
                presenter.onLoadMore();
            } else {
                binding.setTabIndex(0);
                presenter.setType(headerHolder.getCurrentTab());
                presenter.onLoadMore();
            }
        }

        int getCurrentTab() {
            return this.binding.getTabIndex();
        }

        /**
         * Choosing the tab that is already selected returns at once and does not reload. Otherwise
         * the type is read back from the binding after the change and a load follows.
         */
        void setCurrentTab(int i) {
            if (getCurrentTab() == i) return;
            binding.setTabIndex(i);
            presenter.setType(headerHolder.getCurrentTab());
            presenter.onLoadMore();
        }
    }
}
