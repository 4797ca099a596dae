/*
 * Shows the user's message feed as a paged RecyclerView list and opens the topics its items point
 * to. The MessageAdapter is built in onViewCreated. onActivityCreated then creates the
 * MessagePresenter, wires a LoadMoreAdapter with a refresh controller to it using pages of 10, and
 * requests the first page. Results come back through the MessageTopicView methods: appendItems and
 * replaceItems update the adapter, getLastId supplies the adapter's lowest score, and showTopic
 * opens or rejects a topic by its status.
 */
package com.jalvator.community.ui.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.MessageAdapter;
import com.jalvator.community.databinding.MessageListBinding;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.message.MessageTopicView;
import com.jalvator.community.message.MessageView;
import com.jalvator.community.upload.MessagePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessageTopicView {
    /**
     * Package-visible so that MessageItemClickListener can reach the presenter and the adapter.
     */
    MessageView presenter;
    MessageAdapter adapter;
    private MessageListBinding binding;

    private RecyclerListAdapter.OnItemClickListener itemClickListener
            = new MessageItemClickListener(this);

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    public long getLastId() {
        // Reports the adapter's minimum score as the last id, so it depends on the adapter built
        // in onViewCreated.
        return adapter.getMinScore();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.user_info_dynamic);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.messageList.setLayoutManager(manager);
        int color = ContextCompat.getColor(getActivity(), R.color.line);
        int height = (int) getResources().getDimension(R.dimen.line);
        LinearDividerDecoration decoration = new LinearDividerDecoration(
                manager.getOrientation(), height, color);
        binding.messageList.addItemDecoration(decoration);
        // Built here, before onActivityCreated starts loading, so that appendItems and getLastId
        // find it.
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        binding.messageList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new MessagePresenter(this);
        // This local LoadMoreAdapter shadows the adapter field: inside this method, adapter means
        // the load-more helper, not the MessageAdapter.
        LoadMoreAdapter adapter = new LoadMoreAdapter();
        adapter.attach(binding.messageList, new RefreshController(binding.refreshLayout));
        adapter.bind(presenter, this);
        adapter.setPageSize(10);
        // Starts the first page load, which needs the presenter bound just above.
        presenter.onLoadMore();
    }

    @Override
    public void appendItems(List<Message> list) {
        adapter.addData(list);
    }

    @Override
    public void showTopic(Topic topic) {
        // Status 1 opens the topic, statuses 2 and 3 show the tip_topic_down toast, and any other
        // status is ignored.
        switch (topic.status) {
            case 1:
                List<Topic> topics = new ArrayList<>(1);
                topics.add(topic);
                // The single topic is handed over through the static GameRecommendFragment.topics
                // field rather than the bundle; index 0 selects it.
                GameRecommendFragment.topics = topics;
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putBoolean("fromUser", true);

                Intent intent = FragmentActivity.createIntent(getActivity(), GameRecommendFragment.class, bundle, NoTitleFragmentActivity.class);

                startActivity(intent);
                break;
            case 2:
            case 3:
                showToast(R.string.tip_topic_down);
                break;
        }
    }

    @Override
    public void replaceItems(List<Message> list) {
        // Replaces all items, unlike appendItems which appends a page.
        adapter.setData(list);
    }

    @Override
    public String getName() {
        // A string literal, so this value stays fixed even if the class is renamed or moved.
        return "com.jalvator.community.ui.setting.MessageFragment";
    }
}
