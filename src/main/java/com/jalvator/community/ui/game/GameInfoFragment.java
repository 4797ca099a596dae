/*
 * Shows one game topic: a header with a blurred cover, plus a child fragment switched by tabs.
 * onActivityCreated reads topicId and asks the presenter to load it, and showTopic then binds the
 * topic, opens tab 0 and requests the game icon from Glide. The icon goes through
 * BlurredCoverTarget into a BlurAsyncTask, which blurs and tints it off the main thread and sets
 * it as the app bar background. The blurTask field is shared by those steps so a newer image can
 * cancel an older blur and onDestroy can cancel the last one.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.TopicDetailBaseBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.e.game.GameTopicView;
import com.jalvator.community.e.game.TopicGameView;
import com.jalvator.community.gameconfig.TopicDetailPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.user.UserVideoFragment;
import com.jalvator.community.util.BlurUtils;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.lang.ref.WeakReference;

/**
 * 游戏详情
 */
public class GameInfoFragment extends BaseFragment
        implements TopicGameView, ViewActions {

    /**
     * Package visible so AppBarStateListener can toggle the title bar's selected state.
     */
    TopicDetailBaseBinding binding;

    private GameTopicView presenter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_game_info, container,
                        false);
        binding.setGame(this);
        // Starts at -1 so no tab matches and the first switchTab(0) from showTopic is not skipped.
        binding.setPosition(-1);
        return binding.getRoot();
    }

    /**
     * 高斯模糊任务
     */
    BlurAsyncTask blurTask;

    public void setBlurredBackground(Drawable drawable) {
        binding.appBar.setBackground(drawable);
    }

    @Override
    public void showTopic(Topic topic) {
        binding.setTopic(topic);
        // Requires topic.content.body.gameConfig to be present, because every later step reads
        // through that chain.
        TopicGameConfig config = topic.content.body.gameConfig;
        // Hands the topic's game config to the presenter.
        presenter.setGame(config.gameId, config.skinId);

        // 显示详情
        switchTab(0);

        // 图标的大小
        int iconWidth = (int) getResources().getDimension(R.dimen.game_info_icon_width);
        // The cover is loaded at the header's aspect ratio, scaled down to the icon width. With
        // iconWidth 100, an app bar measured at 1000 and headHeight 300, the height is 0.1 × 300 =
        // 30, giving a 100×30 center crop. The 1.0f forces float division, because integer
        // division 100/1000 would give 0. The result depends on the app bar having been measured.
        int headHeight = (int) getResources().getDimension(R.dimen.game_info_head_height);

        // 计算背景高度
        int coverHeight = (int) (1.0f * iconWidth / binding.appBar.getMeasuredWidth() * headHeight);

        // 加载出来高斯模糊
        GlideApp.with(this).
                asBitmap().
                override(iconWidth, coverHeight).
                centerCrop()
                .load(topic.content.body.gameConfig.gameIcon)
                .into(new BlurredCoverTarget(this));
    }

    public void onChangeGameClick(View view) {
        binding.getTopic().changeGame(getActivity());
    }

    public void onStartGameClick(View view) {
        binding.getTopic().startGame(getActivity());
    }

    /**
     * Replaces the child fragment shown under the tabs. Position 0 shows PackageFragment and any
     * other position shows UserVideoFragment, and both receive the same topic and game ids.
     */
    void switchTab(int position) {
        if (binding.getPosition() == position) {
            // 如果点击的是一样的就不进行操作
            return;
        }
        // The position is stored before the transaction, so a repeated click on the same tab
        // returns early from the check above.
        binding.setPosition(position);
        Fragment fragment;
        Bundle bundle;

        if (position == 0) {
            bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("topicId", binding.getTopic().id);
            bundle.putString("gameId", binding.getTopic().content.body.gameConfig.gameId);
            bundle.putString("skinId", binding.getTopic().content.body.gameConfig.skinId);

            fragment = Fragment.instantiate(getActivity(), PackageFragment.class.getName(), bundle);
        } else {
            bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("topicId", binding.getTopic().id);
            bundle.putString("gameId", binding.getTopic().content.body.gameConfig.gameId);
            bundle.putString("skinId", binding.getTopic().content.body.gameConfig.skinId);

            fragment = Fragment.instantiate(getActivity(), UserVideoFragment.class.getName(),
                    bundle);
        }

        // Replace removes whichever tab fragment was there. commit schedules the change rather
        // than running it immediately.
        getChildFragmentManager().
                beginTransaction().
                replace(R.id.content_layout, fragment).
                commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments containing "topicId".
        String topicId = getArguments().getString("topicId");
        presenter = new TopicDetailPresenter(this);
        presenter.setTopicId(topicId);
        presenter.loadTopic();

        // setStateListAnimator exists from API 21. Setting it to null drops the app bar's default
        // state-driven animation.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.appBar.setStateListAnimator(null);
        }

        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tab view must carry an Integer tag holding its position, which TabClickListener
        // reads.
        binding.setClickListener(new TabClickListener(this));
    }

    @Override
    public void onDestroy() {
        if (blurTask != null) {
            // Even with cancel(false), a cancelled AsyncTask never calls onPostExecute, so a blur
            // still running cannot set the background after destruction.
            blurTask.cancel(false);
        }
        super.onDestroy();
    }

    /**
     * With no topic to show, the hosting activity is closed.
     */
    @Override
    public void showNoTopic() {
        finishActivity();
    }

    @Override
    public void submit(View view) {

    }

    @Override
    public void exit(View view) {
        finishActivity();
    }

    /**
     * 高斯模糊异步操作
     */
    static class BlurAsyncTask extends AsyncTask<Object, Void, Drawable> {

        /**
         * Held weakly so a blur still running does not keep the fragment alive. get() returns null
         * once the fragment is gone.
         */
        private WeakReference<GameInfoFragment> fragment;

        BlurAsyncTask(GameInfoFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        protected Drawable doInBackground(Object... objs) {
            GameInfoFragment context = fragment.get();
            if (context == null) {
                return null;
            }
            Bitmap blurred = BlurUtils.blurBitmap(context.getActivity(), (Bitmap) objs[0]);
            // Wraps the blurred bitmap using the fragment's resources, then tints it with the
            // fixed color in ADD mode.
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), blurred);

            // 染上一层黑纱
            drawable.setColorFilter(0xcc161a23, PorterDuff.Mode.ADD);
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            // Runs on the main thread, where the view may be changed. The result is dropped if the
            // fragment was collected meanwhile.
            GameInfoFragment context = fragment.get();
            if (context == null) {
                return;
            }
            context.setBlurredBackground(drawable);
        }
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.GameInfoFragment";
    }
}
