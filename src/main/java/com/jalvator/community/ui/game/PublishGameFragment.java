/*
 * Collects the text, video and game config for a new game post and hands it off for publishing.
 * onActivityCreated builds a PublishGameRequest from the fragment arguments, which may carry a
 * resumed draft, and asks for storage read permission before showing the video preview. Results
 * then update the request or the text: the video picker (request 2), the game list (request 3) and
 * a topic result (request 1). Submitting copies the text and the visibility value into the
 * request, closes the screen and posts the request on the "publish.game" channel of RequestSource.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.adapter.RecyclerListAdapter;
import app.rx.RequestSource;

import com.jalvator.community.adapter.PublishTopicRecommendAdapter;
import com.jalvator.community.e.game.GameStatusView;
import com.jalvator.community.e.game.TopicSearchResultView;
import com.jalvator.community.databinding.TopicEditBinding;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.gameconfig.SearchTopicPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.dialog.TextListDialog;
import com.jalvator.community.ui.video.VideoSelectedFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.widget.TopicEditText;
import com.jalvator.tool.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PublishGameFragment extends BaseFragment implements TopicSearchResultView {


    TopicEditBinding binding;
    GameStatusView presenter;
    PublishTopicRecommendAdapter adapter;

    /**
     * Built in onActivityCreated() from the arguments; later updated by results from the video picker (request 2)
     * and the game list (request 3).
     */
    private PublishGameRequest request;

    private Dialog optionDialog;
    /**
     * Set on the first publish, so a repeated submit tap posts the request only once.
     */
    private boolean submitted;

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.PublishFragment";
    }

    private TextListDialog.OnItemClickListener optionClickListener = new ModeSelectListener(this);

    private TopicEditText.OnTopicListener topicListener = new TopicInputListener(this);

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new SearchItemClickListener(this);

    private void publish() {

        if (submitted) {
            return;
        }

        submitted = true;

        request.content = binding.getContent();

        // The binding's count, set to 1 in onViewCreated, is sent as the request's isShow value.
        request.isShow = binding.getCount();

        // The activity is finished first; the post and the statistics report still run later in
        // this same call.
        finishActivity();

        // TransformFragment subscribes to this channel and closes its activity when the event
        // arrives.
        RequestSource.getInstance().post("publish.game", request);
        MtaStatistics.reportGamePublish(getActivity());
    }

    @Override
    public void onDestroy() {
        // Copies the content into the request before teardown.
        request.content = binding.getContent();
        super.onDestroy();
    }

    public void onVideoClick(View view) {
        // Passes the current video path and result=true, so the chosen video comes back to
        // onActivityResult under request code 2.
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", request.videoPath);
        bundle.putBoolean("result", true);
        Intent intent = FragmentActivity.createIntent(getActivity(), VideoSelectedFragment.class, bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showResults(List<TopicSearch> results) {
        adapter.setData(results);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.publish);

        // The content length limit comes from the max_video_content integer resource.
        int maxContent = getResources().getInteger(R.integer.max_video_content);

        binding.setLimit(maxContent);
        binding.setCount(1);

        // The option dialog lists the gamePublishOption array, and its taps go to
        // ModeSelectListener.
        optionDialog = new TextListDialog(getActivity(), R.array.gamePublishOption, optionClickListener);
        binding.contentEdit.setOnTopicListener(topicListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.gameList.setLayoutManager(layoutManager);

        adapter = new PublishTopicRecommendAdapter();
        // Taps on a topic search result go to SearchItemClickListener.
        adapter.setOnItemClickListener(itemClickListener);
        binding.gameList.setAdapter(adapter);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments must be set. gameConfig and videoPath come from the caller, and the draft
        // keys below may be absent.
        Bundle bundle = getArguments();

        request = new PublishGameRequest();
        request.config = bundle.getParcelable("gameConfig");
        request.videoPath = bundle.getString("videoPath");
        // A draft resumed from the drafts list also brings its text, topic, music and id.
        request.topicId = bundle.getString("topicId");
        request.audioPath = bundle.getString("musicPath");
        // Without a draftId the id falls back to 0L.
        request.id = bundle.getLong("draftId", 0L);
        binding.setContent(bundle.getString("inputContent"));

        binding.setConfig(request.config);
        presenter = new SearchTopicPresenter(this);

        // The video preview is shown and the editor focused only after read permission is granted.
        // If permission is refused, a permission dialog appears, and dismissing it closes the
        // screen.
        Disposable disposable = new RxPermissions(this).request(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                .subscribe(granted -> {
                    if (granted) {
                        binding.setContent2(request.videoPath);
                        requestFocusDelayed(binding.contentEdit);
                    } else {
                        Dialog dialog = AppUtils.createPermissionDialog(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        dialog.setOnDismissListener(dialog1 -> finishActivity());
                        dialog.show();
                    }
                });

        // The subscription is handed to the fragment's disposables tracker.
        disposables.track(disposable);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_publish, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    public void onGameClick(View view) {
        Bundle bundle = new Bundle();
        // Opens the game list in result mode; the chosen config comes back under request code 3.
        bundle.putBoolean("result", true);
        Intent intent = FragmentActivity.createIntent(getActivity(), GameListFragment.class, bundle);
        startActivityForResult(intent, 3);
    }

    public void onOptionClick(View view) {
        optionDialog.show();
    }

    public void onSubmitClick(View view) {
        // Content made only of spaces or newlines counts as empty.
        if (TextUtils.isEmpty(binding.getContent().replace(" ", "").replace("\n", ""))) {
            // For the input " \n " both replacements leave an empty string, so this toast is shown
            // and nothing is published.
            showToast(R.string.empty_content);
            return;
        }
        publish();
    }

    public void onTopicClick(View view) {
        binding.contentEdit.insertEmptyTopic();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            // The topic name is formatted with the recommend_topic_name string and inserted at the
            // cursor, not appended.
            int start = binding.contentEdit.getSelectionStart();
            String text = getString(R.string.recommend_topic_name, data.getStringExtra("topic"));
            binding.contentEdit.getText().insert(start, text);
        } else if (2 == requestCode && Activity.RESULT_OK == resultCode) {

            String videoPath = data.getStringExtra("videoPath");

            // Refreshes the preview and stores the newly picked video path in the request.
            binding.setContent2(videoPath);

            request.videoPath = videoPath;

        } else if (3 == requestCode && Activity.RESULT_OK == resultCode) {

            // A newly chosen game config replaces the request's config and is rebound for display.
            request.config = data.getParcelableExtra("gameConfig");
            binding.setConfig(request.config);

        }
    }

}
