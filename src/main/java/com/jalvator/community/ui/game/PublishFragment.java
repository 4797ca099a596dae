/*
 * Builds the screen for publishing a recorded game video: it fills a PublishGameRequest from the
 * fragment arguments, shows the video once storage permission is granted, and lets the user edit
 * the caption. Topics picked on a search screen come back through onActivityResult and are
 * inserted at the cursor. Publishing posts the request on RxBus as "publish.game" and closes the
 * screen, while saving a draft stores it through DraftDao and posts "draft.save". If the screen
 * was opened from a draft, pressing back reopens VideoCropActivity with the same video, music,
 * topic and draft id.
 */
package com.jalvator.community.ui.game;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.FragmentGamePublishBinding;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.ui.media.VideoPlayActivity;
import com.jalvator.community.utils.DataUtils;
import com.jalvator.community.utils.MediaUtils;
import com.jalvator.library.event.RxBus;
import com.jalvator.library.utils.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/**
 * 发表游戏界面
 **/

public class PublishFragment extends BaseFragment {
	/**
	 * Request codes for screens started for a result. onActivityResult tells the replies apart by
	 * these codes.
	 */
	private static final int REQUEST_TOPIC = 2;
	private static final int REQUEST_DRAFT = 3;

	private FragmentGamePublishBinding binding;
	private PublishGameRequest request;
	/**
	 * Read from the "draft" argument. It only changes onBackPressed, which then reopens the crop
	 * screen with this draft's data.
	 */
	private boolean draft;

	@Nullable
	@Override
	public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_publish, container, false);
		this.binding.setHandlers(this);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setToolbarTitle(R.string.game_publish);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle arguments = getArguments();

		this.request = new PublishGameRequest();
		// Every request field is copied from the arguments. An absent "draftId" gives id 0, and
		// absent strings stay null.
		this.request.config = (TopicGameConfig) arguments.getParcelable("gameConfig");
		this.request.videoPath = arguments.getString("videoPath");
		this.request.audioPath = arguments.getString("musicPath");
		this.request.topicId = arguments.getString("topicId");
		this.request.content = arguments.getString("inputContent");
		this.request.id = arguments.getLong("draftId", 0L);

		this.draft = arguments.getBoolean("draft");

		if (!TextUtils.isEmpty(this.request.content)) {
			binding.setContent(this.request.content);
			// Forces the binding to write the text into the EditText right away, so the
			// setSelection call below can put the cursor at the end; an index past the text's
			// current length would make EditText throw.
			binding.executePendingBindings();
			binding.content.setSelection(this.request.content.length());
		}

		RxPermissions permissions = new RxPermissions(this);
		// Reading the video file for its preview and cover needs storage permission, so all media
		// work waits for the grant inside this callback.
		Disposable disposable = permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
				.subscribe(granted -> {
					if (granted) {
						binding.setImage(request.videoPath);
						// The cover bitmap is only logged here; the preview itself comes from
						// binding.setImage.
						Bitmap bitmap = MediaUtils.getVideoCover(request.videoPath);
						Logger.i(TAG, "bitmap = " + bitmap);
						showKeyboardWithInit(binding.content);
					} else {
						// On denial, dismissing the dialog closes the whole activity, so the
						// screen is never shown without media access.
						Dialog dialog = DataUtils.permissionFailureDialog(getActivity(), R.string.permission_data);
						dialog.setOnDismissListener(dialogInterface -> exitActivity());
						dialog.show();
					}
				});
		rxManager.add(disposable);
	}

	@Override
	public void onDestroy() {
		// Copies the edited caption back into the request as the fragment is destroyed.
		this.request.content = binding.getContent();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (REQUEST_TOPIC == requestCode && Activity.RESULT_OK == resultCode) {
			// The topic text is inserted where the cursor is, not appended, so the user decides
			// its place in the caption.
			int selectionStart = binding.content.getSelectionStart();
			String topic = data.getStringExtra("topic");
			String value = getString(R.string.recommend_topic_name, topic);
			binding.content.getText().insert(selectionStart, value);
		} else if (REQUEST_DRAFT == requestCode && Activity.RESULT_OK == resultCode) {
			// Replaces the whole request, including config, paths and id, with the one returned,
			// then shows its video and caption.
			this.request = data.getParcelableExtra("publishGameRequest");
			binding.setImage(request.videoPath);
			if (null != request.content) {
				binding.setContent(request.content);
				binding.executePendingBindings();
				binding.content.setSelection(request.content.length());
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		if (draft) {
			// Hands the current request data back to the crop screen as a draft.
			Intent intent = new Intent(getActivity(), VideoCropActivity.class);
			intent.putExtra("gameConfig", request.config);
			intent.putExtra("topicId", request.topicId);
			intent.putExtra("videoPath", request.videoPath);
			intent.putExtra("musicPath", request.audioPath);
			intent.putExtra("draft", true);
			intent.putExtra("draftId", this.request.id);
			startActivity(intent);
		}
		// Returning false lets the normal back handling go on after the crop screen has been
		// started.
		return false;
	}

	public void publish(View view) {
		// Only spaces and line breaks are stripped for the check: "  \n " counts as empty, while
		// the text that is sent keeps its spaces.
		String string = binding.getContent().replace(" ", "").replace("\n", "");
		if (TextUtils.isEmpty(string)) {
			showTips(R.string.empty_content);
			return;
		}
		publish();
	}

	private void publish() {
		this.request.content = binding.getContent();
		// The upload is not done here; whoever listens for "publish.game" gets the request, and
		// the screen closes at once.
		RxBus.getInstance().post("publish.game", this.request);
		exitActivity();
	}

	public void draft(View view) {
		String text = binding.getContent();
		// An empty caption does not overwrite content already in the request, so a draft keeps its
		// earlier text.
		if (!TextUtils.isEmpty(text)) {
			this.request.content = binding.getContent();
		}

		DraftDao.addDraft(getActivity(), this.request);
		showTips(R.string.hint_save_draft);
		RxBus.getInstance().postEmpty("draft.save");
		exitActivity();
	}

	public void perview(View view) {
		Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
		intent.putExtra("videoPath", this.request.videoPath);
		startActivity(intent);
	}

	public void addTopic(View view) {
		// The content view counts the topics already in the text; at the limit no search screen is
		// opened.
		if (binding.content.isOverTopicCount()) {
			showTips(R.string.hint_topic_count);
			return;
		}

		Bundle bundle = new Bundle();
		// Asks the search screen to return a picked topic; it comes back to onActivityResult under
		// REQUEST_TOPIC.
		bundle.putBoolean("result", true);
		bundle.putInt("type", 2);
		bundle.putInt("type2", 1);

		Intent intent = FragmentActivity.getFragmentIntent(getActivity(), SearchFragment.class, bundle, NoTitleFragmentActivity.class);
		startActivityForResult(intent, REQUEST_TOPIC);
	}
}
