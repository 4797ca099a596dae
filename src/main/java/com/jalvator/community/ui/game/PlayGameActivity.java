/*
 * Full-screen web view screen that plays a game, locked to the orientation passed as
 * "screenOrientation". onCreate takes the first game source the intent holds. That is a published
 * Topic under "game", then a preview TopicGameConfig under "gameConfig" with its topic and draft
 * ids, then a plain "gameUrl" with a description. Only the topic source builds the delete and
 * options dialogs, so the menu button otherwise falls back to the description dialog. A
 * PlayGamePresenter reports back through GameFailView. On destroy, a loaded topic is posted as
 * "topic.game.update".
 */
package com.jalvator.community.ui.game;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog.Builder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.rx.RequestSource;
import app.util2.FragmentUtils;
import app.util2.Logger;

import com.jalvator.community.e.game.GameFailView;
import com.jalvator.community.e.game.GamePackageManageView;
import com.jalvator.community.databinding.PlayGameBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.gameconfig.PlayGamePresenter;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.community.ui.dialog.MessageDialog;
import com.jalvator.community.ui.dialog.OptionDialog;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.tool.R;
import com.tencent.smtt.sdk.WebView;

public class PlayGameActivity extends WebViewActivity implements GameFailView {

    Topic topic;

    /**
     * Set only when the game is opened from a preview config; it defaults to 0.
     */
    private long draftId;

    Dialog deleteDialog;

    Dialog descDialog;

    private PlayGameBinding binding;

    private Dialog exitDialog;

    /**
     * Non-null only while a progress fragment added by showLoading is attached.
     */
    private PercentUtil progressFragment;

    GamePackageManageView presenter;

    ShareDialog shareDialog;

    View.OnClickListener exitClickListener = new OwnerCheckClickListener(this);

    private ShareDialog.OnShareClickListener shareClickListener = new ShareClickListener2(this);

    ShareCallback eventConsumer = new ShareResultListener3(this);

    private TopicGameConfig gameConfig;

    private Dialog optionsDialog;

    private String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature fails once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullscreenFlags();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A missing extra means portrait. Any value other than ORIENTATION_LANDSCAPE also locks
        // the screen to portrait.
        int orientation = getIntent().getIntExtra("screenOrientation", Configuration.ORIENTATION_PORTRAIT);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_game);
        binding.setActivity(this);

        Builder builder = new Builder(this);
        builder.setMessage(R.string.exit_game);
        builder.setPositiveButton(R.string.confirm, new PlayGameFinishListener(this));
        // A null listener means cancel just dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        exitDialog = builder.create();

        // AlertDialog buttons dismiss the dialog, so this listener runs after confirm as well as
        // after cancel.
        exitDialog.setOnDismissListener(new PlayGameDismissListener(this));

        shareDialog = new ShareDialog(this, shareClickListener);
        topic = getIntent().getParcelableExtra("game");
        gameConfig = getIntent().getParcelableExtra("gameConfig");
        String url = getIntent().getStringExtra("gameUrl");
        // The web view is set up before any of the load calls below use it.
        setupWebView();
        presenter = new PlayGamePresenter(this);
        // A topic wins even if a config or URL is also present. If no source is present, nothing
        // is loaded and descDialog stays null.
        if (topic != null) {
            loadTopicGame(topic);
        } else if (gameConfig != null) {
            topicId = getIntent().getStringExtra("topicId");
            draftId = getIntent().getLongExtra("draftId",0);
            loadPreviewConfig(gameConfig);
        } else if (!TextUtils.isEmpty(url)) {
            loadGameUrl(url, getIntent().getStringExtra("desc"));
        }
        // close the game once the draft has been published or saved
        disposables.subscribe("publish.game", "draft.save", event -> finish());
    }

    @Override
    protected WebView getWebView() {
        return binding.webView;
    }

    @Override
    protected void onDestroy() {
        // Only a screen opened with a topic posts an update when it is destroyed.
        if (topic != null) {
            RequestSource.getInstance().post("topic.game.update", topic);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    private void loadPreviewConfig(TopicGameConfig topicGameConfig) {
        // Unlike the other two load paths, the preview path does not set loading on.
        loadUrl(topicGameConfig.gameUrl);
        Logger.info(tag, "perview url=" + topicGameConfig.gameUrl);
    }

    private void loadTopicGame(Topic topic) {
        // The topic's content, body and game config must all be non-null here.
        loadUrl(topic.content.body.gameConfig.gameUrl);
        Logger.info(tag, "url=" + topic.content.body.gameConfig.gameUrl);
        binding.setLoading(true);

        Builder builder = new Builder(this);
        builder.setMessage(R.string.hint_delete_topic_game);
        builder.setPositiveButton(R.string.confirm, new TopicDeleteClickListener(this, topic));
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();

        // Both dialogs exist only for topic games, which is why menu checks optionsDialog for
        // null.
        optionsDialog = new OptionDialog(this, new TopicMenuClickListener(this, topic));
        descDialog = new MessageDialog(this, topic.content.body.gameConfig.desc);

    }

    private void loadGameUrl(String url, String desc) {
        loadUrl(url);
        Logger.info(tag, "url=" + url);
        binding.setLoading(true);
        descDialog = new MessageDialog(this, desc);
    }

    public void change(View v) {
        // Does nothing without a signed-in user, or for previews and plain URL games, which have
        // no topic.
        if (!User.checkLogin(this)) {
            return;
        }
        if (topic == null) {
            return;
        }
        topic.changeGame(this);
        finish();
    }

    @Override
    public void exit(View v) {
        exitDialog.show();
    }

    @Override
    public void onTopicDeleted() {
        // A delete event is posted without an id, and the screen closes.
        RequestSource.getInstance().post("topic.game.delete");
        finish();
    }

    public void menu(View v) {
        // Without a topic there is no options dialog, so the description dialog, if any, is shown
        // instead.
        if (optionsDialog == null) {
            if (descDialog != null) {
                descDialog.show();
            }
        } else {
            optionsDialog.show();
        }
    }

    public void showLoading() {
        // At most one progress fragment is attached at a time; repeated calls do nothing.
        if (progressFragment != null) {
            return;
        }
        Bundle param = new Bundle();
        // The progress fragment is added over android.R.id.content, with "underToolbar" set to
        // false.
        param.putBoolean("underToolbar", false);
        progressFragment = (PercentUtil) Fragment.instantiate(this, PercentUtil.class.getName(), param);
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, progressFragment);
    }

    public void hideLoading() {
        // Does nothing when no progress fragment is attached. Resetting the field to null lets the
        // next showLoading add a new one.
        if (progressFragment == null) {
            return;
        }
        FragmentUtils.removeFragment(getSupportFragmentManager(), progressFragment);
        progressFragment = null;
    }
}
