/*
 * Shows a paged three-column grid of topics, either for a user or for a topic, game and skin
 * filter, loaded by TopicPagePresenter through a UserFootView attached to the list and its refresh
 * layout. onViewCreated builds the grid and the adapter; onActivityCreated then reads the
 * arguments, configures the presenter and requests the first page, so the adapter exists before
 * any data arrives. For the user's own list, a type-0 cell is put first on every replacement, and
 * topics are removed when delete events arrive. Taps are routed by TopicItemClickListener, and a
 * picked video is forwarded to VideoSelectedFragment.
 */
package com.jalvator.community.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import app.util2.Logger;

import com.jalvator.community.adapter.UserInfoAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.user.UserFootView;
import com.jalvator.community.user.UserTopicCountView;
import com.jalvator.community.user.UserTopicView;
import com.jalvator.community.databinding.RefreshListBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.user2.TopicPagePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.video.VideoSelectedFragment;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import java.util.List;

public class UserVideoFragment extends BaseFragment implements UserTopicCountView {

    /**
     * Package-visible so that TopicItemClickListener and DeleteTopicConsumer can read and change
     * it.
     */
    UserInfoAdapter adapter;
    private RefreshListBinding binding;

    private UserTopicView presenter;

    private boolean isMine;

    /**
     * Created with the field, before the adapter exists; it reads the adapter only when an item is
     * tapped.
     */
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new TopicItemClickListener(this);

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.UserVideoFragment";
    }

    /**
     * Request code 1 is the code this fragment's onActivityResult checks.
     */
    final void launchVideoPicker() {
        Intent intent = new Intent(getActivity(),
            PhotoPickerActivity.class);
        intent.putExtra("crop", false);
        intent.putExtra("showCamera", false);
        intent.putExtra("compress", false);
        intent.putExtra("showVideo", true);
        intent.putExtra("showPhoto", false);
        intent.putExtra("videoDurationMin", 5000);
        startActivityForResult(intent, 1);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_video, container,
            false);

        return binding.getRoot();
    }

    @Override
    public long getLastId() {
        // The paging position comes from the adapter's maximum score, not from a topic id.
        return this.adapter.getMaxScore();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager layoutManager =
            new GridLayoutManager(getActivity(), 3);
        RefreshListBinding binding = this.binding;
        binding.topicList.setLayoutManager(layoutManager);
        int padding =
            (int) getResources().getDimension(R.dimen.image_selector_item_padding);

        // Spacing is computed from the span count, so the gaps match the three columns.
        GridDividerDecoration itemDecoration =
            new GridDividerDecoration(layoutManager.getOrientation(),
                layoutManager.getSpanCount(), padding, 0);
        binding.topicList.addItemDecoration(itemDecoration);

        adapter = new UserInfoAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        binding.topicList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // type defaults to 1, which selects the user list keyed by userId; any other type filters
        // by the topic, game and skin ids instead.
        int type = bundle.getInt("type", 1);
        this.isMine = bundle.getBoolean("mine", false);
        String userId = bundle.getString("userId");
        String topicId = bundle.getString("topicId");
        String gameId = bundle.getString("gameId");
        String skinId = bundle.getString("skinId");

        presenter = new TopicPagePresenter(this);
        UserFootView<Topic> footView =
            new UserFootView<>();
        // A page size of 18 fills six full rows of the three-column grid.
        footView.setPageSize(18);
        RefreshListBinding binding = this.binding;
        footView.attach(binding.topicList, new RefreshController(binding.topicRefresh));

        footView.bind(presenter, this);

        presenter.setType(type);
        if (type == 1)
            presenter.setKeyword(userId);
        else
            presenter.setFilter(topicId, gameId, skinId);

        // The first page is requested here directly.
        presenter.onLoadMore();

        // Only the owner's list subscribes to deletions.
        if (isMine) {
            disposables.subscribe("topic.game.delete",
                new DeleteTopicConsumer(this));
        }
    }

    @Override
    public void replaceItems(List<Topic> topics) {
        // The type-0 cell at index 0 is the one TopicItemClickListener turns into the video
        // picker. It is inserted into the list passed in, so the caller's list changes too, and
        // because appendItems never adds it, it appears only first.
        if (isMine) {
            Topic video = new Topic();
            video.topicType = 0;
            topics.add(0, video);
        }
        adapter.setData(topics);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag,
            "requestCode = " + requestCode + ", resultCode = " + resultCode);

        // -1 is Activity.RESULT_OK; the picked video path is forwarded to VideoSelectedFragment.
        if (1 == requestCode && -1 == resultCode) {
            String videoPath = data.getStringExtra("videoPath");
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", videoPath);
            startActivity(FragmentActivity.createIntent(getActivity(),
                VideoSelectedFragment.class, bundle));
        }
    }

    @Override
    public void appendItems(List<Topic> topics) {
        this.adapter.addData(topics);
    }
}
