/*
 * Screen for trimming a video, adding a music track and saving the result into the DCIM folder.
 * onCreate requests storage write permission. If it is granted, initVideo checks the file, creates
 * the crop presenter, and sets up both range seek bars and the video player. If it is denied, a
 * permission dialog closes the screen when dismissed. Music returns from picker screens under
 * request codes 1 and 2 and plays through audioPlayer. submit asks for an output name under code
 * 3. cropAndSave then passes the video, range, audio and both volumes to the presenter, and
 * onCropSuccess closes the screen.
 */
package com.jalvator.community.ui.media;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import app.rx.RequestSource;
import app.media.player.MusicPlayer;

import com.jalvator.community.databinding.VideoCropBinding;
import com.jalvator.community.entity.Media;
import com.jalvator.community.media.MediaDeleteView;
import com.jalvator.community.media.MediaEditView;
import com.jalvator.community.media.presenter.VideoCropPresenter;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.TranslucentFragmentActivity;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.tool.R;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoCropActivity extends BaseActivity2 implements MediaDeleteView {
    private MediaEditView cropper;
    VideoCropBinding binding;
    /**
     * Built from the "videoPath" extra in onCreate.
     */
    private File videoFile;
    private int cropType;
    private Dialog deleteAudioDialog;
    /**
     * Picked music file. It is null before a pick and after deletion, and is passed as it stands
     * to cropVideo.
     */
    File audioFile;
    /**
     * Request code of the last picker that returned music (1 for local, 2 for web), so changeAudio
     * reopens the same picker.
     */
    private int audioSource = 1;
    /**
     * Music preview player, created at the end of onCreate; the delete dialog's listener stops it.
     */
    MusicPlayer audioPlayer;

    private void initVideo() {
        // A missing file ends the screen with an error toast instead of building editors for it.
        if (videoFile.exists()) {
            cropper = new VideoCropPresenter(this);
            startPlayback();
        } else {
            showToast(R.string.error_no_video);
            finish();
        }
    }

    private void startPlayback() {
        String videoPath = videoFile.getAbsolutePath();
        setupEditors(videoPath);
        // The screen starts in crop mode 1; setCropType can switch modes later.
        applyCropMode(1);
        binding.mVideoPlayer.start();
    }

    private void cropAndSave(String outputFileName) {
        // Existing names are refused rather than overwritten: if "clip.mp4" already exists in
        // DCIM, nothing is cropped and a hint is shown.
        File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File outputFile = new File(outputDir, outputFileName + ".mp4");
        if (outputFile.exists()) {
            showToast(R.string.hint_file_exists);
        } else {
            binding.mVideoPlayer.pause();
            int[] range = new int[]{binding.mRangeSeekBar.getLeftProgress(), binding.mRangeSeekBar.getRightProgress()};
            // Each volume is seek-bar progress divided by 100, so progress 80 gives 0.8f. The *
            // 1.0f forces float division, since 80 / 100 in ints is 0.
            float videoVolume = binding.mVolumeSeekBar.getProgress() * 1.0f / 100;
            float musicVolume = binding.mProgressSeekBar.getProgress() * 1.0f / 100;
            cropper.cropVideo(videoFile, range, audioFile, videoVolume, musicVolume, outputFileName);
        }
    }

    private void setupEditors(String videoPath) {
        File finalVideo = new File(videoPath);
        // The duration, cast to int, bounds both range bars and sets the initial end time.
        int videoDuration = (int) MediaUtils.getVideoDuration(videoPath);
        binding.setStartTime(0);
        binding.setEndTime(videoDuration);
        binding.setCoverPath(videoPath);
        binding.mRangeSeekBar.setMin(5000);
        binding.mRangeSeekBar.setMax(videoDuration);
        binding.mRangeSeekBar.setVideo(finalVideo);
        binding.mRangeSeekBar.setOnSeekbarChangeListener(new VideoCropSeekListener(this));

        // Autoplay is off, so playback begins only with startPlayback's explicit start after the
        // editors are set up.
        binding.mVideoPlayer.setAutoPlay(false);
        binding.mVideoPlayer.setCover(videoPath);
        binding.mVideoPlayer.setCanUserPause(false);
        binding.mVideoPlayer.setProgressListener(new VideoCropProgressListener(this));
        binding.mVideoPlayer.setVideoPath(videoPath);

        binding.mRange2SeekBar.setMin(5000);
        binding.mRange2SeekBar.setMax(videoDuration);
        binding.mRange2SeekBar.setVideo(finalVideo);
        // The second bar starts with thumbnails for the whole video; VideoCropSeekListener reloads
        // them for a narrower span.
        binding.mRange2SeekBar.loadThumbnails(0, videoDuration);
        binding.mRange2SeekBar.setOnSeekbarChangeListener(new VideoCropRangeListener(this));
    }


    /**
     * Reopens the picker that supplied the current music: web when audioSource is 2, and local for
     * any other value, including the initial 1.
     */
    public void changeAudio(View view) {
        if (audioSource == 2) {
            webAudio(view);
        } else {
            localAudio(view);
        }
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    public void deleteAudio(View view) {
        // The dialog is built in onCreate, and its confirm button runs ClearAudioClickListener.
        deleteAudioDialog.show();
    }

    public void localAudio(View view) {
        // Request code 1 marks a local-music pick in onActivityResult.
        Intent intent = FragmentActivity.createIntent(this, MusicFoundFragment2.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both music pickers return a Media extra. Its name and duration are shown, its path
        // becomes audioFile and starts the preview, and the request code is stored as audioSource.
        if ((2 == requestCode || 1 == requestCode)
                && Activity.RESULT_OK == resultCode && null != data) {
            Media media = data.getParcelableExtra("media");
            binding.setFilePath(media.name);
            binding.setDuration(media.duration);
            audioFile = new File(media.path);
            audioSource = requestCode;
            audioPlayer.play(media.path);
        } else if (3 == requestCode && Activity.RESULT_OK == resultCode) {
            String inputFileName = data.getStringExtra("inputContent");
            cropAndSave(inputFileName);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_crop);
        binding.setActivity(this);
        binding.setPosition(100);
        binding.setSeekProgress(100);

        String videoPath = getIntent().getStringExtra("videoPath");
        videoFile = new File(videoPath);
        // The crop presenter and editors are set up only in the granted branch, so they stay unset
        // until the user answers.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                            if (granted) {
                                initVideo();
                            } else {
                                Dialog dialog = AppUtils.createPermissionDialog(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                // After a denial, the screen finishes once the permission dialog
                                // is dismissed.
                                dialog.setOnDismissListener(dialog1 -> finish());
                                dialog.show();
                            }
                        }
                );
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.hint_delete_music);
        alertDialogBuilder.setPositiveButton(R.string.confirm, new ClearAudioClickListener(this));
        // Cancel has no listener, so it only closes the dialog.
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        deleteAudioDialog = alertDialogBuilder.create();
        audioPlayer = new MusicPlayer(this);
    }

    @Override
    protected void onDestroy() {
        audioPlayer.stop();
        // Also asks RxFFmpeg to exit any running command, so a crop does not keep running after
        // the screen is destroyed.
        RxFFmpegInvoke.getInstance().exit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mVideoPlayer.pause();
        audioPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mVideoPlayer.onHostResume();
        audioPlayer.start();
    }


    /**
     * The view's tag carries the mode number and must be an Integer. Tapping the current mode does
     * nothing.
     */
    public void setCropType(View view) {
        int type = (int) view.getTag();
        if (cropType == type) {
            return;
        }
        applyCropMode(type);
    }

    @Override
    public void submit(View view) {
        // The suggested name embeds a ten-digit stamp of month, day, hour, minute and second.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String timeStamp = sdf.format(new Date());
        Bundle bundle = new Bundle();
        bundle.putString("inputContent", getString(R.string.recommend_video_name_format, timeStamp));

        // The rename screen opens in a translucent host. Its confirm result comes back with code 3
        // and triggers cropAndSave.
        Intent intent = FragmentActivity.createIntent(this, ChangeFileNameFragment.class, bundle, TranslucentFragmentActivity.class);
        this.startActivityForResult(intent, 3);
    }

    public void webAudio(View view) {
        Intent intent = FragmentActivity.createIntent(this, MusicFoundFragment.class);
        startActivityForResult(intent, 2);
    }


    @Override
    public void onCropSuccess(File outputFile) {
        showToast(R.string.save_video_change_success);
        // Tracking still runs after finish, because finish only schedules the close.
        finish();
        RequestSource.getInstance().track("video.crop.success");
    }

    private void applyCropMode(int type) {
        // cropType lets setCropType ignore repeated taps, and the binding's rangeMax receives the
        // mode number.
        cropType = type;
        binding.setRangeMax(type);
    }
}
