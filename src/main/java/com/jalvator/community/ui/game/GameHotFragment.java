/*
 * Shows hot topics in a two-column staggered list under a header made of a banner carousel and
 * rows of recommended topics. Loading runs as a chain through the presenter. onActivityCreated
 * asks for banners, showBanners attaches the header and asks for recommendations, and
 * showRecommended fills those rows and then requests the first page of topics. Pages arrive
 * through appendItems and replaceItems. The header holder and adapter are created in
 * onViewCreated, so every presenter callback depends on that having run first.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ClickableItemAdapter;
import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.BannerAdapter;
import com.jalvator.community.adapter.GameTopicAdapter;
import com.jalvator.community.adapter.HotGameAdapter;
import com.jalvator.community.databinding.BannerRecommendBinding;
import com.jalvator.community.databinding.RecommendTopicBinding;
import com.jalvator.community.databinding.WrapRecyclerBinding;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.game.RecommendTopicView;
import com.jalvator.community.e.game.TopicEditView;
import com.jalvator.community.e.topic.LastFooterList;
import com.jalvator.community.gameconfig.HotPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

/**
 * 热门游戏
 */

public class GameHotFragment extends BaseFragment
        implements RecommendTopicView {

    /**
     * Layout binding. Its recyclerView hosts both the header and the topic items, and its
     * refreshLayout drives pull-to-refresh.
     */
    private WrapRecyclerBinding binding;

    /**
     * 推荐界面
     */
    class HeaderViewHolder {

        /**
         * Header listeners receive this holder, not the fragment, and reach the fragment through
         * this reference.
         */
        final GameHotFragment fragment = GameHotFragment.this;

        // 轮播图适配器
        BannerAdapter banners;

        // 头部界面布局
        BannerRecommendBinding binding;

        HeaderViewHolder(BannerRecommendBinding binding) {
            this.binding = binding;
        }

        /**
         * The holder's own binding field shadows the fragment's, so the outer recycler view is
         * reached through GameHotFragment.this.
         */
        void attachHeaderView() {
            GameHotFragment.this.binding.recyclerView.setHeaderView(binding.getRoot(), 1);
        }

        /**
         * Inflates one row per recommended topic and appends it to recommendLayout. Rows are only
         * added, never cleared, so a second call appends a second set.
         */
        void bindRecommendTopics(List<RecommendTopic> topics) {
            for (RecommendTopic topic : topics) {
                // Inflated with the parent but not attached, so layout params come from
                // recommendLayout while the addView call at the end does the attaching.
                RecommendTopicBinding recommendBinding = DataBindingUtil.
                        inflate(getLayoutInflater(), R.layout.layout_game_topic,
                                binding.recommendLayout, false);
                recommendBinding.setTopic(topic);
                recommendBinding.setClickListener(topicClickListener);

                // Each topic row gets its own horizontal layout manager, so its games scroll
                // sideways independently of the vertical list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recommendBinding.recyclerView.setLayoutManager(layoutManager);

                // 设置每个热门游戏的间距
                int divideSize = (int) getResources().getDimension(R.dimen.recommend_game_topic_divider);
                // Takes its orientation from the row's layout manager, so the spacing falls
                // between horizontally laid-out games.
                LinearDividerDecoration divider = new LinearDividerDecoration(layoutManager.getOrientation(),
                        divideSize, 0);
                recommendBinding.recyclerView.addItemDecoration(divider);

                // The click listener receives both this holder and the row's adapter, so it can
                // look up which game in which row was tapped.
                GameTopicAdapter adapter = new GameTopicAdapter(topic.rows);
                adapter.setOnItemClickListener(new HeaderDownloadClickListener(this, adapter));

                recommendBinding.recyclerView.setAdapter(adapter);

                binding.recommendLayout.addView(recommendBinding.getRoot());
            }
        }

        /**
         * Builds a new banner adapter on every call and replaces the one on the banner view.
         */
        void bindBanners(List<Banner> list) {
            banners = new BannerAdapter(list);
            banners.setItemClickListener(bannerClickListener);
            binding.bannerView.setAdapter(banners);
        }

        /**
         * Calls stop on the banner view. onDestroy runs this before the fragment is torn down.
         */
        void startBannerAutoScroll() {
            binding.bannerView.stop();
        }

        /**
         * Field initializers run when the holder is constructed, so each listener captures this
         * holder.
         */
        private ClickableItemAdapter.OnScrollImageItemClick bannerClickListener =
                new HeaderScrollClickListener(this);

        private View.OnClickListener topicClickListener = new HeaderTopicClickListener(this);
    }

    /**
     * Created in onViewCreated. showBanners, showRecommended and onDestroy all use it.
     */
    private HeaderViewHolder headerHolder;

    /**
     * Built at field initialization with this fragment and later handed to the adapter in
     * onViewCreated.
     */
    private View.OnClickListener headerClickListener = new TopicLoveClickListener(this);

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new HeaderItemClickListener(this);

    /**
     * Created in onViewCreated. getTopicId, appendItems, replaceItems and the keyword methods all
     * need it to exist.
     */
    HotGameAdapter adapter;

    /**
     * Created in onActivityCreated. showBanners and showRecommended call back into it to start the
     * next step of the load chain.
     */
    TopicEditView presenter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_game_hot, container,
                        false);
        // Pads the container by the status bar height, so content starts below the status bar.
        StatusBarUtils.setStatusBarPadding(binding.flContainer);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HotGameAdapter();
        adapter.setClickListener(headerClickListener);

        adapter.setOnItemClickListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);

        // 创建头部界面
        BannerRecommendBinding headerBinding = DataBindingUtil.
                inflate(getLayoutInflater(), R.layout.layout_game_hot_header, binding.recyclerView,
                        false);
        // The header is inflated here but not attached. attachHeaderView runs only once banners
        // arrive in showBanners.
        headerHolder = new HeaderViewHolder(headerBinding);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the parent's status bar as light when the page is first created, not only when its
        // visibility hint changes.
        notifyParentRefresh();
        presenter = new HotPresenter(this);

        // Connects paging to the recycler view and wraps refreshLayout in a RefreshController,
        // then binds the presenter as the data source and this fragment as the view.
        LastFooterList<Topic> list = new LastFooterList<>();
        list.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        list.bind(presenter, this);

        // First link of the chain: banners, then recommended topics, then the first page of
        // topics.
        presenter.loadBanners();
    }


    @Override
    public long getTopicId() {
        return adapter.getTopScore();
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // The header is attached only here, so it appears once banners have loaded.
        headerHolder.attachHeaderView();
        headerHolder.bindBanners(banners);
        presenter.loadRecommended();
    }

    @Override
    public void showRecommended(List<RecommendTopic> topics) {
        headerHolder.bindRecommendTopics(topics);
        // The topic list starts loading only after the recommended rows are built, so the header
        // is complete before items arrive.
        presenter.onLoadMore();
    }

    @Override
    public void appendItems(List<Topic> list) {
        // Adds a page to the existing items. replaceItems swaps out the whole list instead.
        adapter.addData(list);
    }

    @Override
    public void replaceItems(List<Topic> list) {
        adapter.setData(list);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page becomes visible. Hiding it leaves the parent's status bar
        // setting untouched.
        if (isVisibleToUser) {
            notifyParentRefresh();
        }
    }

    /**
     * 通知父Fragment当前页面可见
     */
    private void notifyParentRefresh() {
        // Only a GameFragment parent is told. With any other parent, or none, nothing happens.
        Fragment fragment = getParentFragment();
        if (fragment instanceof GameFragment) {
            ((GameFragment) fragment).setStatusBarLight(true);
        }
    }


    @Override
    public void onDestroy() {
        // Stops the banner view before the fragment itself is destroyed.
        headerHolder.startBannerAutoScroll();
        super.onDestroy();
    }

    /**
     * Forwards the keyword to the adapter's like method, and the adapter decides how its items
     * change.
     */
    public void searchTopics(String keyword) {
        adapter.like(keyword);
    }

    /**
     * Forwards the keyword to the adapter's unlike method.
     */
    public void filterByKeyword(String keyword) {
        adapter.unlike(keyword);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.GameHotFragment";
    }
}
