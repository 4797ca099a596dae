/*
 * Previews a chosen video and routes it onward. The path and a result flag come from the
 * arguments. In result mode the toolbar is restyled, autoplay is on, and Next hands the path back
 * to the caller; otherwise Next opens the game list with it. Edit opens VideoCropFragment. submit
 * opens the photo picker limited to videos, and a pick comes back as request 2 and replaces the
 * preview. In result mode, a cropped video comes back as request 1 and does the same. Any
 * publish.game event finishes the screen.
 */
package com.jalvator.community.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.VideoPlayerBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.game.GameListFragment;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

public class VideoSelectedFragment extends BaseFragment implements ViewActions {

    private VideoPlayerBinding binding;

    /**
     * Read from the "result" argument, defaulting to false. It decides both how Next ends and
     * whether Edit waits for a result.
     */
    private boolean returnResult;

    /**
     * 视频路径
     */
    private String videoPath;

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onHostResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        videoPath = args.getString("videoPath");
        returnResult = args.getBoolean("result", false);

        long duration = MediaUtils.getVideoDuration(videoPath);

        // playing is false only in result mode. Fullscreen is set when the duration exceeds 15 *
        // 1000, so a duration of 20000 sets it and 15000 does not.
        binding.setPlaying(!returnResult);
        binding.setFullscreen(duration > 15 * 1000L);

        // The instanceof check guards the cast, because only a FragmentActivity host offers the
        // toolbar being restyled.
        if (returnResult && getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            activity.setTitle(getString(R.string.change_video));
            activity.getToolbar().setShowSearch(true);

            int color = ContextCompat.getColor(getActivity(), R.color.blue);
            activity.getToolbar().rightText.setTextColor(color);
        }

        // Autoplay only when opened for a result; in the other mode the cover shows until playback
        // starts.
        binding.videoPlayer.setAutoPlay(returnResult);
        binding.videoPlayer.setCover(videoPath);
        binding.videoPlayer.setVideoPath(videoPath);

        disposables.subscribe("publish.game", event -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selected_video,
                container, false);
        binding.setPresenter(this);

        return binding.getRoot();
    }

    /**
     * Uses the current videoPath, which may already have been replaced by a picker or crop result.
     */
    public void onNextClick(View view) {
        if (returnResult) {
            Intent data = new Intent();
            data.putExtra("videoPath", videoPath);

            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            Bundle args = new Bundle();
            args.putString("videoPath", videoPath);
            startActivity(FragmentActivity.createIntent(getActivity(),
                    GameListFragment.class, args));
        }
    }

    @Override
    public void exit(View view) {
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.publish.VideoSelectedFragment";
    }

    /**
     * The picker is limited to videos, with cropping, camera and compression off. Request code 2
     * is matched in onActivityResult.
     */
    @Override
    public void submit(View view) {
        Intent intent = new Intent(getActivity(), PhotoPickerActivity.class);

        intent.putExtra("crop", false);
        intent.putExtra("showCamera", false);
        intent.putExtra("compress", false);
        intent.putExtra("showVideo", true);
        intent.putExtra("showPhoto", false);

        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches release the old player before loading the new path, with autoplay off. A
        // picker result (request 2) recomputes fullscreen from its duration, while a crop result
        // (request 1) always clears it. Each branch needs RESULT_OK and a non-null data intent.
        if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            videoPath = data.getStringExtra("videoPath");
            binding.videoPlayer.releasePlayer();
            binding.videoPlayer.setAutoPlay(false);
            binding.videoPlayer.setCover(videoPath);
            binding.videoPlayer.setVideoPath(videoPath);

            long duration = MediaUtils.getVideoDuration(videoPath);

            binding.setPlaying(true);
            binding.setFullscreen(duration > 15 * 1000L);
        } else if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            videoPath = data.getStringExtra("videoPath");
            binding.videoPlayer.releasePlayer();
            binding.videoPlayer.setAutoPlay(false);
            binding.videoPlayer.setCover(videoPath);
            binding.videoPlayer.setVideoPath(videoPath);

            binding.setPlaying(true);
            binding.setFullscreen(false);
        }
    }

    /**
     * The crop screen receives the same result flag. In result mode it returns its output through
     * setResult, which is caught here as request 1. Otherwise it is started normally and opens the
     * game list itself.
     */
    public void onEditClick(View view) {
        Bundle args = new Bundle();
        args.putString("videoPath", videoPath);
        args.putBoolean("result", returnResult);

        Intent intent = FragmentActivity.createIntent(getActivity(),
                VideoCropFragment.class, args);

        if (returnResult) {
            startActivityForResult(intent, 1);
        } else {
            startActivity(intent);
        }
    }
}
