/*
 * Full-screen player that opens a video at a given position and reports its position back.
 * onCreate reads "videoPath" and "currentPosition" and starts autoplay, and SeekOnPreparedListener
 * jumps to the position once the player is prepared. Back returns the current position as
 * "currentPosition" with RESULT_OK, so the caller can resume from there.
 */
package com.jalvator.community.ui.media;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.jalvator.community.databinding.VideoPlayActivityBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

public class VideoPlayActivity extends BaseActivity2 {
    VideoPlayActivityBinding binding;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", binding.player.getCurrentPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature fails once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullscreenFlags();
        //防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        binding.setActivity(this);
        String videoPath = getIntent().getStringExtra("videoPath");
        // Defaults to 0, which the prepared listener treats as "no seek".
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);

        binding.player.setMediaController(2);
        binding.player.setAutoPlay(true);
        binding.player.setVideoPath(videoPath);
        binding.player.setOnPreparedListener(new SeekOnPreparedListener(this, currentPosition));
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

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
}
