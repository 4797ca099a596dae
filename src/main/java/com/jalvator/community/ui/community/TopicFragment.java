/*
 * Shows a list of topics filtered by the "topic" string passed in the fragment arguments.
 * onCreateView inflates the layout and onViewCreated sets up the list and adapter.
 * onActivityCreated then creates TopicListPresenter and starts the first load. This order matters
 * because the presenter's callbacks, replaceItems and appendItems, use the adapter. The fragment
 * also subscribes to "topic.update" and "topic.delete" so changes made on the detail screen reach
 * this list.
 */
package com.jalvator.community.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.adapter.TopicAdapter;
import com.jalvator.community.databinding.CommunityFragmentBinding;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.topic.LastFooterList;
import com.jalvator.community.e.topic.TopicBannerView;
import com.jalvator.community.e.topic.TopicFilterView;
import com.jalvator.community.topic.presenter.TopicListPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class TopicFragment extends BaseFragment implements TopicBannerView {
    CommunityFragmentBinding binding;
    TopicAdapter adapter;
    TopicFilterView presenter;

    /**
     * The field names and the listener class names are crossed: clickListener is the like toggle
     * and loveClickListener goes to image clicks, so go by where each one is installed, not by its
     * name.
     */
    private View.OnClickListener clickListener = new TopicLoveClickListener(this);
    private View.OnClickListener loveClickListener = new TopicImageClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic, container, false);
        binding.setTopic(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.topicList.setLayoutManager(manager);
        int color = ContextCompat.getColor(getActivity(), R.color.line);
        int size = (int) getResources().getDimension(R.dimen.line);
        int padding = (int) getResources().getDimension(R.dimen.topic_list_layout_padding);
        LinearDividerDecoration decoration = new LinearDividerDecoration(manager.getOrientation(), size, color);
        // Dividers are inset by the list padding on both sides and are also drawn after the last
        // row.
        decoration.setDrawLastDivider(true);
        decoration.setLeftOffset(padding);
        decoration.setRightOffset(padding);
        binding.topicList.addItemDecoration(decoration);

        // The adapter gets its listeners before it is set on the list.
        adapter = new TopicAdapter(getActivity());
        adapter.setOnItemClickListener(clickListener);
        adapter.setOnImageClickListener(loveClickListener);
        adapter.setOnItemClickListener(new TopicItemClickListener(this));
        binding.topicList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments. Its "topic" string becomes both the title
        // and the presenter's filter.
        Bundle arguments = getArguments();
        String topic = arguments.getString("topic");
        binding.setTitle(topic);

        presenter = new TopicListPresenter(this);

        // The footer connects the list and its refresh layout to the presenter before the first
        // load starts.
        LastFooterList footer = new LastFooterList<>();
        footer.attach(binding.topicList, new RefreshController(binding.topicRefresh));
        footer.bind(presenter, this);

        // The type and the topic are set before onLoadMore(), so the first request already
        // carries both of them.
        presenter.setType(1);
        presenter.setTopic(topic);
        presenter.onLoadMore();

        // TopicDetailActivity posts "topic.update" from onDestroy and "topic.delete" from
        // onTopicDeleted. The subscriptions are held in the base fragment's disposables.
        disposables.subscribe("topic.update", new TopicAcceptConsumer(this));
        disposables.subscribe("topic.delete", new StringAcceptConsumer(this));

        binding.toolbar.setTitle("");
        binding.tvContent.setVisibility(View.GONE);

        // setStateListAnimator exists only from API 21, hence the version check. Passing null
        // removes the app bar's state-driven animator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setStateListAnimator(null);
        }
        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener(this));
    }

    /**
     * Takes a View, as a layout click binding does, and closes the hosting activity.
     */
    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void showBanners(List<Banner> banners) {
    }

    @Override
    public void replaceItems(List<Topic> topics) {
        adapter.setData(topics);
    }

    @Override
    public void appendItems(List<Topic> topics) {
        adapter.addData(topics);
    }

    /**
     * The adapter's highest score is the paging cursor the presenter reads for its requests.
     */
    @Override
    public long getLastId() {
        return adapter.getMaxScore();
    }

    /**
     * Updates the like state of the topic with this id in the adapter; markUnloved does the
     * reverse.
     */
    public void markLoved(String id) {
        adapter.likeTopic(id);
    }

    public void markUnloved(String id) {
        adapter.unlikeTopic(id);
    }

    @Override
    public String getName() {
        // A string literal of the fully qualified class name, so renaming or moving the class does
        // not change the value returned.
        return "com.jalvator.community.ui.community.TopicFragment";
    }
}
