/*
 * Lets the user trim a playing video between two range-bar handles and passes the file plus the
 * chosen range to a crop presenter. onActivityCreated reads the path and result mode from the
 * arguments and sizes the bar from the video's duration. It also wires listeners that keep the bar
 * and the player in step. showFile then either returns the output path to the caller or opens the
 * game list with it, depending on the result mode.
 */
package com.jalvator.community.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.file.FileSelectView;
import com.jalvator.community.file.FileUploadView;
import com.jalvator.community.databinding.VideoEditBinding;
import com.jalvator.community.videocrop.VideoCropPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.game.GameListFragment;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.tool.R;

import java.io.File;

public class VideoCropFragment extends BaseFragment implements FileSelectView {

    private File videoFile;

    /**
     * Typed as the upload interface; it receives the original file together with the [left, right]
     * range.
     */
    private FileUploadView presenter;

    /**
     * Package-private so the seek and progress listeners can reach rangeBar and player.
     */
    VideoEditBinding binding;

    /**
     * True when the screen was opened for a result; this is read from the "result" argument and
     * defaults to false.
     */
    private boolean returnResult;

    @Override
    public void onPause() {
        super.onPause();
        binding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.player.onHostResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments bundle must exist, because a missing bundle throws at getString.
        Bundle args = getArguments();
        String videoPath = args.getString("videoPath");
        returnResult = args.getBoolean("result", false);

        int duration = (int) MediaUtils.getVideoDuration(videoPath);
        videoFile = new File(videoPath);

        // Before any drag, the position shows the full duration. The bar's minimum is 5000, in the
        // same units as the duration given to setMax.
        binding.setPosition(duration);
        binding.rangeBar.setMin(5000);
        binding.rangeBar.setMax(duration);
        binding.rangeBar.setVideo(videoFile);
        binding.rangeBar.setOnSeekbarChangeListener(new CropSeekListener(this));

        // Playback starts on its own, and the user cannot pause it while trimming.
        binding.player.setAutoPlay(true);
        binding.player.setCover(videoPath);
        binding.player.setCanUserPause(false);
        binding.player.setProgressListener(new CropProgressListener(this));
        binding.player.setVideoPath(videoPath);

        // The presenter calls back into showFile once cropping completes.
        presenter = new VideoCropPresenter(this);

        disposables.subscribe("publish.game", event -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_crop,
                container, false);
        return binding.getRoot();
    }

    public void onResetClick(View view) {
        binding.rangeBar.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setItem(this);

        setTitle(R.string.edit);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.publish.VideoCropFragment";
    }

    /**
     * The handles are read in the bar's progress units, with range[0] as the left handle and
     * range[1] as the right.
     */
    public void onConfirmClick(View view) {
        int[] range = new int[2];
        range[0] = binding.rangeBar.getLeftProgress();
        range[1] = binding.rangeBar.getRightProgress();

        presenter.upload(videoFile, range);
    }

    @Override
    public void showFile(File file) {
        // In result mode, the cropped path goes back through setResult and the activity closes.
        // Otherwise the flow continues to the game list.
        if (returnResult) {
            Intent data = new Intent();
            data.putExtra("videoPath", file.getAbsolutePath());

            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            Bundle args = new Bundle();
            args.putString("videoPath", file.getAbsolutePath());
            startActivity(FragmentActivity.createIntent(getActivity(),
                    GameListFragment.class, args));
        }
    }
}
