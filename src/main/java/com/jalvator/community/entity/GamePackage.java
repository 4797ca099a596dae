/*
 * Represents one built skin package of a game and the actions on it: sharing, opening the
 * change-game screen and launching the game. Extending BaseObservable lets progress and max
 * updates reach bound views. shareGame loads the share icon with Glide before handing everything
 * to ShareDispatcher. openGame prefers the web version over an installed app.
 */
package com.jalvator.community.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.Logger;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.util.PackageUtils;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.community.share.ShareDispatcher;
import com.jalvator.community.utils.glide.GlideApp;

public class GamePackage extends BaseObservable {
    public static final int STATUS_UN_VERIFY = 0;
    public static final int STATUS_VERIFY = 1;
    public static final int STATUS_DOWN = 2;

    /**
     * 换肤包状态：
     * STATE_PACKING   打包中
     * STATE_UN_DOWNLOAD  未下载
     * STATE_DOWNLOAD  下载中
     * STATE_ALREADY_DOWNLOAD  已下载待安装
     * STATE_ALREADY_INSTALL  已安装
     */
    public static final int STATE_PACKING = 0;
    public static final int STATE_UN_DOWNLOAD = 1;
    public static final int STATE_DOWNLOAD = 2;
    public static final int STATE_ALREADY_DOWNLOAD = 3;
    public static final int STATE_ALREADY_INSTALL = 4;
    public static final int STATE_PACKAGE_ERROR = 5;

    public static final int SCOPE_PRIVATE = 0;
    public static final int SCOPE_PUBLIC = 1;

    //! 换肤包id
    public String id;
    //! 换肤包名称
    public String name;
    public String download_url;
    //! 游戏id
    public String game_id;
    //! 安装包名
    public String package_name;
    public int status;
    public long createTime;
    public long size;
    public long score;
    public String icon;
    public int package_fail;
    public String desc;

    public String shareTitle;
    public String shareIcon;
    public String shareUrl;
    public String shareText;
    //分享渠道
    private int shareType;

    /**
     * max and progress are private so that changes go through the setters, which notify
     * data-binding observers.
     */
    private int max;

    private int progress;
    public String gameUrl;
    public int is_show;

    public int apk_enable;
    public int h5_enable;


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(78);
    }

    public int getMax() {
        return max;

    }

    public void setMax(int max) {
        this.max = max;
        notifyPropertyChanged(63);
    }

    /**
     * shareType is also stored in a field because the Glide callbacks below read
     * GamePackage.this.shareType when the image load ends.
     */
    public void shareGame(Activity activity, int shareType, ShareCallback callback) {
        String title = shareTitle;
        String desc = shareText;
        String url = shareUrl;
        String image_url = shareIcon;
        this.shareType = shareType;
        // Without an icon url, the share happens right away with no bitmap and no image url.
        if (TextUtils.isEmpty(image_url)) {
            ShareDispatcher.share(activity, shareType, url, title, desc, null, null, callback);
        } else {
            // A CustomViewTarget needs a view to bind the load to, and the activity's decor view
            // serves for that.
            View decorView = activity.getWindow().getDecorView();
            GlideApp.with(activity)
                    .asBitmap()
                    .load(image_url)
                    .into(new CustomViewTarget<View, Bitmap>(decorView) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On load failure share without a bitmap, as when there is no icon.
                            Logger.warn("shareGame", "onLoadFailed");
                            ShareDispatcher.share(activity, GamePackage.this.shareType, url, title, desc, null, null, callback);
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                            // This callback only logs; no share is started here.
                            Logger.info("shareGame", "onResourceCleared");
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Logger.info("shareGame", "onResourceReady");
                            // Passes the loaded bitmap and its url on to the share channel.
                            ShareDispatcher.share(activity, GamePackage.this.shareType, url, title, desc, resource, image_url, callback);
                        }
                    });
        }
    }

    /**
     * Opens the change-game screen for this package's game and skin, then records the event in
     * statistics.
     */
    public void changeGame(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("gameId", game_id);
        bundle.putString("skinId", id);
        context.startActivity(FragmentActivity.createIntent(context, ChangeGameFragment.class, bundle));
        MtaStatistics.trackChangeGame(context);
    }

    public void openGame(Context context) {
        // The web version wins when both h5_enable and apk_enable are 1. If neither flag is 1,
        // nothing happens.
        if (h5_enable == 1) {
            Intent intent = new Intent(context, PlayGameActivity.class);
            intent.putExtra("gameUrl", gameUrl);
            intent.putExtra("desc", desc);
            context.startActivity(intent);
        } else if (apk_enable == 1) {

            // Launches the installed app by package_name.
            PackageUtils.launchApp(context, package_name);
        }
    }
}
