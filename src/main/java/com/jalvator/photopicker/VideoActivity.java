/*
 * Pages through the videos handed over in the static videoList and opens at the one whose path
 * matches the "current" extra. submit returns the video on screen as selectPath. The launching
 * screen fills the list, and onDestroy clears it and sets it to null, so every launch needs a new
 * list. player may be null, in which case pause and resume do nothing.
 */
package com.jalvator.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.jalvator.community.databinding.ImagePagerBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

import app.video.player.VideoView;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity2 {

    private ImagePagerBinding binding;
    private VideoAdapter adapter;
    /**
     * Set by PhotoPickerActivity.onItemClick just before it starts this screen.
     */
    public static ArrayList<Photo> videoList;
    VideoView player;
    private VideoView.OnStateListener stateListener = new VideoStateListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ImagePagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_video);
        binding.setActivity(this);

        Photo current = getIntent().getParcelableExtra("current");
        // videoList must be set by the caller before launch; a screen recreated after the previous
        // one's onDestroy finds it null, and closes.
        if (videoList == null) {
            videoList = new ArrayList<>();
            finish();
        }
        adapter = new VideoAdapter(videoList);
        adapter.setStateListener(stateListener);
        binding.pager.setAdapter(adapter);

        // Stays 0 when no path matches, so the pager then opens at the first video.
        int select = 0;
        for (int i = 0; i < videoList.size(); i++) {
            if (TextUtils.equals(videoList.get(i).path, current.path)) {
                select = i;
                break;
            }
        }

        binding.pager.setCurrentItem(select);
    }

    @Override
    protected void onDestroy() {
        videoList.clear();
        videoList = null;
        // Also removes keep-screen-on, so the screen can turn off after this page closes.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onHostResume();
        }
    }

    @Override
    public void submit(View v) {
        int index = binding.pager.getCurrentItem();
        Photo item = adapter.getItem(index);
        Intent data = new Intent();
        // PhotoPickerActivity reads this under request code 5 and returns it as videoPath.
        data.putExtra("selectPath", item.path);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
