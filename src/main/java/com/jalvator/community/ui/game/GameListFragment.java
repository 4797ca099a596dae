/*
 * Lists games page by page for the user to pick one. onViewCreated sets up the list and adapter,
 * and onActivityCreated reads the arguments, binds a presenter through LoadMoreAdapter and
 * requests the first page. Pages come back through appendItems and replaceItems. The activity also
 * subscribes to "publish.game" and finishes itself when that message arrives.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.UserGameAdapter;
import com.jalvator.community.databinding.RefreshListBinding3;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.game.TopicGameConfigPageView;
import com.jalvator.community.gameconfig.TopicGamePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

/**
 * 游戏列表
 */
public class GameListFragment extends BaseFragment
        implements TopicGameConfigPageView {

    private RefreshListBinding3 binding;
    /**
     * Package visible so GameItemClickListener2 can read tapped items.
     */
    UserGameAdapter adapter;
    /**
     * Comes from the "videoPath" argument and is passed on to the publish screen.
     */
    private String videoPath;

    /**
     * Comes from the "result" argument, false when absent. GameItemClickListener2 reads it to
     * choose between returning a result and opening the publish screen.
     */
    boolean showResult;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_game_list, container,
                        false);
        return binding.getRoot();
    }

    @Override
    public long getPageNumber() {
        // The page number reported through the view interface is the adapter's getMaxScore value,
        // so it depends on the items already loaded.
        return adapter.getMaxScore();
    }

    @Override
    public void appendItems(List<TopicGameConfig> results) {
        adapter.addData(results);
    }

    /**
     * Packs the chosen config and the video path into a bundle and starts a FragmentActivity
     * hosting PublishGameFragment.
     */
    void openGameDetail(TopicGameConfig configs) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameConfig", configs);
        bundle.putString("videoPath", videoPath);
        startActivity(FragmentActivity.createIntent(getActivity(), PublishGameFragment.class, bundle));
    }

    @Override
    public void replaceItems(List<TopicGameConfig> list) {
        adapter.setData(list);
    }

    /**
     * Built at field initialization with this fragment and attached to the adapter in
     * onViewCreated.
     */
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new GameItemClickListener2(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments to be present.
        Bundle bundle = getArguments();
        videoPath = bundle.getString("videoPath");
        showResult = bundle.getBoolean("result", false);

        // 设置分页加载
        LoadMoreCallback<TopicGameConfig> presenter =
                new TopicGamePresenter(this);
        LoadMoreAdapter<TopicGameConfig> loadMore = new LoadMoreAdapter<>();
        // Pages hold 15 items.
        loadMore.setPageSize(15);
        loadMore.attach(binding.list, new RefreshController(binding.refresh));
        loadMore.bind(presenter, this);
        // The first page is requested explicitly once paging is bound.
        presenter.onLoadMore();

        // 监听消息
        disposables.subscribe("publish.game",
                result -> finishActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the screen title to the select-game text.
        setTitle(R.string.select_game);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);

        // Vertical spacing between games, taken from a dimension resource.
        int divideSize = (int) getResources().getDimension(R.dimen.game_list_divider);
        LinearDividerDecoration divider = new LinearDividerDecoration(layoutManager.getOrientation(),
                divideSize, 0);
        binding.list.addItemDecoration(divider);

        // Created here, before onActivityCreated starts loading, so appendItems always finds an
        // adapter.
        adapter = new UserGameAdapter();
        adapter.setOnItemClickListener(itemClickListener);

        binding.list.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.GameListFragment";
    }
}
