/*
 * Handles taps on draft rows: during multi-select they are ignored, otherwise the tapped draft is
 * either returned to the calling activity or opened in the publish screen with its fields filled
 * in.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.ui.base.FragmentActivity;

// 草稿列表的点击回调
class DraftItemClickListener implements RecyclerListAdapter.OnItemClickListener {

	private final DraftFragment fragment;

	DraftItemClickListener(DraftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View v, int position, long id) {
		if (fragment.adapter.isEditable()) {
			/*此时多选，不响应点击*/
			return;
		}

		PublishGameRequest request = fragment.adapter.getItem(position);

		// Result mode: the draft goes back as the "publishGameRequest" extra with RESULT_OK, then
		// the fragment's activity finishes.
		if (fragment.fromResult) {
			// 把草稿作为返回结果，直接结束
			Intent intent = new Intent();
			intent.putExtra("publishGameRequest", request);
			fragment.getActivity().setResult(Activity.RESULT_OK, intent);
			fragment.finishActivity();
		} else {
			// Otherwise each draft field is copied into arguments for PublishGameFragment, with
			// the audio path under "musicPath" and the draft id under "draftId".
			Bundle args = new Bundle();
			args.putParcelable("gameConfig", request.config);
			args.putString("topicId", request.topicId);
			args.putString("videoPath", request.videoPath);
			args.putString("musicPath", request.audioPath);
			args.putString("inputContent", request.content);
			args.putLong("draftId", request.id);
			Intent intent = FragmentActivity.createIntent(fragment.getActivity(), PublishGameFragment.class, args);
			fragment.startActivity(intent);
		}
	}
}
