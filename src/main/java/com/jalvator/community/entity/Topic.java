/*
 * Observable, parcelable model of one feed post, which is either a plain topic or a playable game,
 * together with the actions a post offers. startGame chooses how to run a game: the in-app player,
 * an installed package, an installer that is already downloaded, or a prompt that leads to
 * download and install. Sharing first loads the share icon as a bitmap and falls back to sharing
 * without it. The like and friend setters notify bound views.
 */
package com.jalvator.community.entity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.util2.Logger;
import app.util.AppUtils;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.util.PackageUtils;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.community.share.ShareDispatcher;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.io.File;

public class Topic extends BaseObservable implements Parcelable {

    /**
     * The status codes are passed, down and deleted; type is topic or game; topicType is an add
     * tile, a draft or normal content; the TYPE2_ codes mark topic, product or user.
     */
    public static final int STATUS_PASS = 1;
    public static final int STATUS_DOWN = 2;
    public static final int STATUS_DELETE = 3;
    public static final int TYPE_TOPIC = 1;
    public static final int TYPE_GAME = 2;
    public static final int TOPIC_TYPE_ADD = 0;
    public static final int TOPIC_TYPE_DRAFT = 1;
    public static final int TOPIC_TYPE_NORMAL = 2;
    public static final int TYPE2_TOPIC = 1;
    public static final int TYPE2_PRODUCT = 2;
    public static final int TYPE2_USER = 3;

    // 0普通增加 1草稿 2普通内容
    public int topicType = TOPIC_TYPE_NORMAL;

    public String id;
    public String openid;
    public int type;
    public int status;
    public long deleteTime;
    public long createTime;
    public long updateTime;
    public long score;
    /**
     * like equals 1 when loved, and friend is non-zero when followed; both are private, so every
     * change goes through setters that notify bound views.
     */
    private int like;
    private int friend;
    public String attachTopic;
    /**
     * The record counters, the content (with its body and game config) and the author are all
     * parcelled as nested Parcelables.
     */
    public CountRecord record;
    public TopicContent content;
    public User user;
    public String shareUrl;
    public String shareTitle;
    public String shareText;
    public String shareIcon;
    /**
     * Draft request attached to a draft post; it is not parcelled.
     */
    public PublishGameRequest draft;

    /**
     * Share channel stored by shareGame so that the Glide callbacks, which run later, read the
     * type it was given.
     */
    private int shareType;

    /**
     * Runs a game post and needs content.body.gameConfig to be non-null. H5 is checked first, so a
     * config with both h5_enable and apk_enable set to 1 opens the in-app player. With neither
     * flag at 1, nothing happens.
     */
    public void startGame(Activity activity) {
        TopicGameConfig gameConfig = content.body.gameConfig;
        if (gameConfig.h5_enable == 1) {
            Intent intent = new Intent(activity, PlayGameActivity.class);
            // The whole Topic travels as a Parcelable extra, so fields that writeToParcel skips,
            // such as status and draft, arrive unset in the player.
            intent.putExtra("game", this);
            intent.putExtra("screenOrientation", content.body.gameConfig.screen_type);
            activity.startActivity(intent);
        } else if (gameConfig.apk_enable == 1) {
            boolean installed = PackageUtils.isPackageInstalled(activity, gameConfig.package_name);
            if (installed) {
                PackageUtils.launchApp(activity, content.body.gameConfig.package_name);
            } else if (DownloadManager.getInstance().isComplete(content.body.gameConfig.gameUrl,
                    content.body.gameConfig.size)) {
                // Taken when isComplete, given the url and the expected size, reports the download
                // as finished; the installer then runs with the application context.
                File file = DownloadManager.getInstance().getTargetFile(content.body.gameConfig.gameUrl);
                AppUtils.installApk(BaseApplication.instance, file);
            } else {
                // The prompt shows the size in whole megabytes; only the positive button starts
                // the download, and cancel just dismisses.
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.hint_package_download,
                        formatFileLength(content.body.gameConfig.size)));
                builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                android.support.v7.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Opens the game-change screen with this post's game, skin and topic id, then records a
     * change-game statistic; gameConfig must be non-null.
     */
    public void changeGame(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("gameId", content.body.gameConfig.gameId);
        bundle.putString("skinId", content.body.gameConfig.skinId);
        bundle.putString("topicId", id);
        context.startActivity(FragmentActivity.createIntent(context, ChangeGameFragment.class, bundle));
        MtaStatistics.trackChangeGame(context);
    }

    /**
     * 跳转到另外一个页面
     */
    public void topic(Context context) {
        // Opens the topic info screen for attachTopic, hosted in the no-title activity.
        Bundle bundle = new Bundle();
        bundle.putString("topic", attachTopic);
        context.startActivity(FragmentActivity.createIntent(context, TopicInfoFragment.class, bundle,
                NoTitleFragmentActivity.class));
    }

    /**
     * Copies the like state and counters from another copy of the post; setLike notifies bound
     * views, and record must be non-null because the counter merge is handed to record.update.
     */
    public void update(Topic topic) {
        setLike(topic.getLike());
        record.update(topic.record);
    }

    /**
     * With no share icon, this shares at once without an image. Otherwise it loads the icon as a
     * Bitmap and shares from the callback: with the bitmap and icon url on success, or without
     * them on failure, so a failed load still shares.
     */
    public void shareGame(Activity activity, int shareType, ShareCallback callback) {
        String title = shareTitle;
        String msg = shareText;
        String path = shareUrl;
        String image = shareIcon;
        this.shareType = shareType;
        if (TextUtils.isEmpty(image)) {
            ShareDispatcher.share(activity, this.shareType, path, title, msg, null, null, callback);
        } else {
            // A CustomViewTarget needs a view, and the window's decor view fills that role;
            // nothing is drawn into it, because onResourceReady only shares.
            View view = activity.getWindow().getDecorView();
            GlideApp.with(activity).asBitmap().load(image).into(new CustomViewTarget<View, Bitmap>(view) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Logger.warn("shareGame", "onLoadFailed");
                    ShareDispatcher.share(activity, Topic.this.shareType, path, title, msg, null, null, callback);
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                    Logger.info("shareGame", "onResourceCleared");
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                        transition) {
                    Logger.info("shareGame", "onResourceReady");
                    ShareDispatcher.share(activity, Topic.this.shareType, path, title, msg, resource, image, callback);
                }
            });
        }
    }

    /**
     * Copies shareUrl to the clipboard, using it as both the label and the text, then shows a
     * toast; it returns quietly when there is no clipboard service.
     */
    public void copyUrl(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        ClipData data = ClipData.newPlainText(shareUrl, shareUrl);
        cm.setPrimaryClip(data);
        Toast.makeText(context.getApplicationContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when User.mine is set and this post's user has the same openid; user must be
     * non-null.
     */
    public boolean isMine() {
        if (User.mine == null) {
            return false;
        }
        return TextUtils.equals(user.openid, User.getMine().openid);
    }

    public int getFriend() {
        return friend;
    }

    public int getLike() {
        return like;
    }

    /**
     * Any non-zero friend value counts as followed, while isLove needs like to equal exactly 1.
     */
    public boolean isAttend() {
        return friend != 0;
    }

    public boolean isLove() {
        return like == 1;
    }

    public void setFriend(int friend) {
        this.friend = friend;
        notifyPropertyChanged(16);
    }

    public void setLike(int like) {
        this.like = like;
        // Notifies two bound property ids after the change, so every view bound to the like state
        // refreshes.
        notifyPropertyChanged(102);
        notifyPropertyChanged(38);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field. status, topicType, draft
        // and shareType are not written, so after unparcelling they hold Java defaults, except
        // topicType, which its field initializer sets to TOPIC_TYPE_NORMAL.
        dest.writeString(this.id);
        dest.writeString(this.openid);
        dest.writeInt(this.type);
        dest.writeLong(this.deleteTime);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.score);
        dest.writeInt(this.like);
        dest.writeInt(this.friend);
        dest.writeString(this.attachTopic);
        dest.writeParcelable(this.record, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareText);
        dest.writeString(this.shareIcon);
    }

    public Topic() {
    }

    protected Topic(Parcel in) {
        this.id = in.readString();
        this.openid = in.readString();
        this.type = in.readInt();
        this.deleteTime = in.readLong();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.score = in.readLong();
        this.like = in.readInt();
        this.friend = in.readInt();
        this.attachTopic = in.readString();
        // Nested objects use their own class loaders, and each read must line up with the matching
        // writeParcelable call.
        this.record = in.readParcelable(CountRecord.class.getClassLoader());
        this.content = in.readParcelable(TopicContent.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareText = in.readString();
        this.shareIcon = in.readString();
    }

    public static final Parcelable.Creator<Topic> CREATOR = new Parcelable.Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * Converts bytes to whole megabytes. The division happens on longs, so the fraction is dropped
     * before the float: 5767168 / 1024 = 5632, and 5632 / 1024 = 5, shown as 5MB. Anything under 1
     * MB shows 0MB.
     */
    private String formatFileLength(long value) {
        float MB = value / 1024 / 1024;
        return (int) MB + "MB";
    }

    /**
     * Downloads the game installer url. On finish, it installs the saved file with the application
     * context, so no activity is needed. Start shows a toast, while progress, failure, cancel and
     * pause are ignored.
     */
    private void download() {
        DownloadManager.getInstance().download(content.body.gameConfig.gameUrl, new DownloadManager
                .DownloadListener() {
            @Override
            public void onStart(String url) {
                Toast.makeText(BaseApplication.instance, R.string.download_apk_ing, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String url, long current, long total) {

            }

            @Override
            public void onFinish(String url) {
                File file = DownloadManager.getInstance().getTargetFile(url);
                AppUtils.installApk(BaseApplication.instance, file);
            }

            @Override
            public void onFailure(String url) {

            }

            @Override
            public void onCancel(String url) {

            }

            @Override
            public void onPause(String url) {

            }
        });
    }

    /**
     * Opens the game player for a config that has no post object, passing the config, topic id,
     * music and video paths and draft id as extras. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start it. config must be non-null, because its screen type is read.
     */
    public static void perviewGame(Context context, TopicGameConfig config, String topicId, String musicPath,
                                   String videoPath, long draftId) {
        Intent intent = new Intent(context, PlayGameActivity.class);
        intent.putExtra("gameConfig", config);
        intent.putExtra("topicId", topicId);
        intent.putExtra("musicPath", musicPath);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("draftId", draftId);
        intent.putExtra("screenOrientation", config.screen_type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
