/*
 * Shows ranked game topics in a three-column grid with tabs that choose the ranking type.
 * onActivityCreated builds the presenter, connects paging and refresh through a UserFootView and
 * loads type 0. A tab tap goes through TransformItemClickListener into selectTab, which reloads
 * with the new type, and a cell tap goes to ChangeGameClickListener. The screen also subscribes to
 * the "publish.game" and "draft.save" events with a handler that finishes its activity.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.RankingAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.user.UserFootView;
import com.jalvator.community.topic.TopicCountView;
import com.jalvator.community.topic.TopicTypeView;
import com.jalvator.community.databinding.TopicListBinding4;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.topic2.TopicListPresenterImpl;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class TransformFragment extends BaseFragment implements TopicCountView, ViewActions {

    private TopicListBinding4 binding;

    private TopicTypeView listPresenter;

    RankingAdapter adapter;

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.TransFormFragment";
    }

    void selectTab(int index) {
        // A tap on the tab already shown is ignored, so tapping tab 1 twice starts only one load.
        if (binding.getTabIndex() == index) {
            return;
        }
        binding.setTabIndex(index);

        // The presenter's type is the tab index itself, and a load follows right after.
        listPresenter.setType(index);
        listPresenter.onLoadMore();
    }

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new ChangeGameClickListener(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listPresenter = new TopicListPresenterImpl(this);

        UserFootView footView = new UserFootView();
        footView.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        footView.bind(listPresenter, this);
        listPresenter.setType(0);
        listPresenter.onLoadMore();

        // PublishGameFragment posts "publish.game" when it submits, which closes this screen too.
        disposables.subscribe("publish.game", "draft.save", s -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfrom, container, false);
        binding.setViewModel(this);
        StatusBarUtils.adjustViewForStatusBar(binding.contentLayout);
        return binding.getRoot();
    }

    @Override
    public long getTopicCount() {
        // Answers the presenter's count query with the adapter's highest score.
        return adapter.getMaxScore();
    }

    @Override
    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tab 0 is set before the presenter loads type 0, so a later selectTab(0) returns early.
        binding.setTabIndex(0);

        // Each tab view carries its Integer type as its tag, which TransformItemClickListener
        // reads.
        binding.setClickListener(new TransformItemClickListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Grid spacing uses the small default padding.
        int padding = (int) getResources().getDimension(R.dimen.default_padding_small);
        GridDividerDecoration decoration = new GridDividerDecoration(layoutManager.getOrientation(),
                layoutManager.getSpanCount(), padding,
                0);

        binding.recyclerView.addItemDecoration(decoration);

        adapter = new RankingAdapter(getActivity());
        adapter.setOnItemClickListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void appendItems(List<Topic> topics) {
        adapter.addData(topics);
    }

    @Override
    public void replaceItems(List<Topic> topics) {
        adapter.setData(topics);
    }

    @Override
    public void submit(View view) {

    }
}
