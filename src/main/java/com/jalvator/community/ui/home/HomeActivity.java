/*
 * Hosts the home screen and drives the game publishing overlay. onCreate adds HomeFragment on
 * first creation, subscribes to bus events, may open the tool page and first-use guide, and
 * registers push. A "publish.game" event reaches startPublish, which inflates a progress bar,
 * slides it in over the content root and submits the request to the presenter; setProgress updates
 * the bar, showContent slides it out, and showTopicDetail swaps it for a success notice. The
 * overlays share rootLayout and publishBinding, and pendingRequest keeps the request whose video
 * path the notice shows.
 */
package com.jalvator.community.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.rx.RequestSource;
import app.util2.FragmentUtils;
import com.jalvator.community.e.publish.PublishRequestView;
import com.jalvator.community.e.publish.TopicJoinView;
import com.jalvator.community.databinding.NoticeBinding;
import com.jalvator.community.databinding.ProgressItemBinding;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.PushConfig;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.presenter.home.HomePresenter;
import com.jalvator.community.ui.ToolActivity;
import com.jalvator.community.ui.UseGuideFragment;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.FullFragmentActivity;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 主页容器
 */
public class HomeActivity extends BaseActivity2 implements TopicJoinView {

    /**
     * Time in milliseconds of the previous clearImmLeak call; it starts at 0, so the first call
     * always shows the tip instead of finishing.
     */
    private long lastBackPressTime;

    /**
     * The window's content view, found in onCreate; publish overlays are added to and removed from
     * it.
     */
    ViewGroup rootLayout;

    /**
     * Binding of the current progress overlay, replaced by each showPublishProgress and read by
     * setProgress and by the hide animation listener.
     */
    ProgressItemBinding publishBinding;

    PublishRequestView presenter;

    /**
     * Kept from startPublish so showPublishSuccess can show the request's video path.
     */
    private PublishGameRequest pendingRequest;

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected void clearImmLeak() {
        //双击退出
        long currentTimeMillis = System.currentTimeMillis();
        // Two calls less than 2000 ms apart finish the activity: a call at 11500 after one at
        // 10000 gives 1500 and finishes, while one at 12500 gives 2500, stores the time and shows
        // the tip.
        if (currentTimeMillis - lastBackPressTime < 2000) {
            lastBackPressTime = currentTimeMillis;
            finish();
        } else {
            lastBackPressTime = currentTimeMillis;
            showToast(R.string.tip_exit);
        }
    }

    /**
     * 显示发布进度条界面
     */
    private void showPublishView() {
        rootLayout.addView(publishBinding.getRoot());

        // Y moves from -1 to 0 times the view's own height, so it slides down into place from just
        // above over 250 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateInterpolator());

        publishBinding.getRoot().startAnimation(animation);
    }

    /**
     * 关闭发布进度条界面
     */
    public void hidePublishView() {
        // Reverse of showPublishView: Y goes from 0 to -1 of its height, sliding up out of sight.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1
        );
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateInterpolator());
        // The view is removed only when the animation ends, so it stays visible while sliding out.
        animation.setAnimationListener(new PublishViewAnimationListener(this));
        publishBinding.getRoot().startAnimation(animation);
    }

    @Override
    public void showContent() {
        hidePublishView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_title_fragment);

        // On recreation the fragment manager restores HomeFragment itself, so it is added only on
        // first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            // The intent's "bundle" extra becomes HomeFragment's arguments, which it forwards to
            // GameRecommendFragment.
            Bundle args = getIntent().getBundleExtra("bundle");
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    R.id.activity_content,
                    Fragment.instantiate(this, HomeFragment.class.getName(), args)
            );
        }

        rootLayout = findViewById(android.R.id.content);
        presenter = new HomePresenter(this);

        //注册事件监听
        disposables.subscribe("publish.game", new PublishGameCallback(this));
        disposables.subscribe("user.attend", new UserAttendCallback(this));
        disposables.subscribe("user.unattend", new UserUnattendCallback(this));
        disposables.subscribe("login.success", new LoginSuccessCallback(this));

        //触法启动工具箱页面
        if (ToolActivity.launchIntent != null) {
            ToolActivity.launchTool(this);
        }

        //如果是用户第一次使用用户指引
        if (AppUtils.isFirstUseGuide(this)) {
            Bundle args = new Bundle();
            args.putInt("type", 1);

            Intent intent = FragmentActivity.createIntent(this,
                    UseGuideFragment.class,
                    args,
                    FullFragmentActivity.class
            );
            startActivity(intent);
        }

        // Reads push_config from AppUtils.appInit, which must already be loaded at this point.
        initPush(AppUtils.appInit.push_config);
    }

    @Override
    protected void onDestroy() {
        RxFFmpegInvoke.getInstance().exit();
        super.onDestroy();
    }

    /**
     * 启动视频发布流程
     */
    void startPublish(PublishGameRequest request) {
        // Shown before submitting, so publishBinding exists for any setProgress call that follows.
        showPublishProgress(request);

        pendingRequest = request;
        presenter.submitRequest(request);
    }

    private void showPublishSuccess(Topic topic) {
        // Inflated against rootLayout for its layout params but not attached; addView attaches it
        // below.
        NoticeBinding successBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_publish_success, rootLayout, false);
        successBinding.setVideoPath(pendingRequest.videoPath);
        StatusBarUtils.setStatusBarPadding(successBinding.getRoot());

        rootLayout.addView(successBinding.getRoot());
        // The listener gets the binding so it can remove this notice after opening the published
        // topic.
        successBinding.notice.setOnClickListener(new PublishSuccessClickListener(this, topic, successBinding));
    }

    @Override
    public void showTopicDetail(Topic topic) {
        // The progress overlay is removed at once, without the slide-out, before the success
        // notice is added.
        rootLayout.removeView(publishBinding.getRoot());
        showPublishSuccess(topic);

        //游戏发布成功
        RequestSource.getInstance().post("game.publish.success");
    }

    private void initPush(PushConfig pushConfig) {
        XGPushConfig.enableDebug(getApplicationContext(), false);
        XGPushConfig.setAccessId(getApplicationContext(), pushConfig.xg_access_id);
        XGPushConfig.setAccessKey(getApplicationContext(), pushConfig.xg_access_key);

        // The result goes to PushRegisterCallback, which sends a String token on to the presenter.
        XGPushManager.registerPush(getApplicationContext(), new PushRegisterCallback(this));
    }

    private void showPublishProgress(PublishGameRequest request) {
        // A fresh binding each time; progress starts at 0 of 100 until setProgress supplies real
        // values.
        publishBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_publish, rootLayout, false);
        publishBinding.setVideoPath(request.videoPath);
        publishBinding.setMax(100);
        publishBinding.setProgress(0);
        StatusBarUtils.setStatusBarPadding(publishBinding.getRoot());
        showPublishView();
    }

    @Override
    public void setProgress(int progress, int max) {
        // Max is set before progress; for example progress 30 with max 60 shows the bar half full.
        publishBinding.setMax(max);
        publishBinding.setProgress(progress);
    }
}
