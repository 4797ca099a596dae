/*
 * Shows the games under one topic as a three-column grid with a topic header. onActivityCreated
 * creates a TopicListPresenter for the topic named in the arguments, connects the grid and refresh
 * layout to it through a UserFootView, and requests the first load. The presenter then calls back
 * appendItems, replaceItems and showTopicInfo. A tapped cell opens the full-screen recommendation
 * pager at that position through TopicItemClickListener.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.GameInfoAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.game.TopicInfoView;
import com.jalvator.community.e.game.TopicTypeView;
import com.jalvator.community.user.UserFootView;
import com.jalvator.community.databinding.TopicInfoBaseBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.gameconfig.TopicListPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class TopicInfoFragment extends BaseFragment implements TopicInfoView {

    private TopicInfoBaseBinding binding;

    GameInfoAdapter adapter;

    private TopicTypeView presenter;

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.TopicFragment";
    }

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new TopicItemClickListener(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The "topic" argument becomes the presenter's category, so the arguments must be set
        // before this runs.
        String topic = getArguments().getString("topic");

        presenter = new TopicListPresenter(this);

        UserFootView footView = new UserFootView();
        footView.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        footView.bind(presenter, this);
        // Type 0 and the topic category are set before the first load so the load is for this
        // topic.
        presenter.setType(0);
        presenter.setCategory(topic);

        presenter.onLoadMore();

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_info, container, false);
        binding.setGame(this);
        return binding.getRoot();
    }

    /**
     * Answers the presenter's query with the adapter's top score.
     */
    @Override
    public long getTopicInfoId() {
        return adapter.getTopScore();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.topic);

        // Position 0 is bound before any data arrives.
        binding.setPosition(0);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        int padding = (int) getResources().getDimension(R.dimen.image_selector_item_padding);
        GridDividerDecoration decoration = new GridDividerDecoration(layoutManager.getOrientation(),
                layoutManager.getSpanCount(), padding,
                0);

        binding.recyclerView.addItemDecoration(decoration);

        adapter = new GameInfoAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void appendItems(List<Topic> topics) {
        // Adds a further page to the grid; replaceItems swaps the whole list instead.
        adapter.addData(topics);
    }

    @Override
    public void replaceItems(List<Topic> topics) {
        adapter.setData(topics);
    }

    @Override
    public void showTopicInfo(TopicInfo topicInfo) {
        // The header data is set on the binding for the layout to display.
        binding.setTopicInfo(topicInfo);
    }
}
