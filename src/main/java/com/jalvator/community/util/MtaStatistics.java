/*
 * A gate in front of Tencent MTA's StatService. init copies the app key and channel from the
 * startup config and then sets the static MtaConfig.init flag. Every other method returns without
 * reporting until that flag is true. Activity lifecycle goes through the Context overloads and
 * named pages through StatisticsUI. Custom events go through track, which sends an event name with
 * at most one key-value property.
 */
package com.jalvator.community.util;

import android.content.Context;
import android.text.TextUtils;

import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.MtaConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseApplication;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * MTA statistics: pages, sign-ins and the app's events. Nothing is reported until init has found
 * an app key in the server's config.
 */
public class MtaStatistics {

    /**
     * A page that is tracked by name (fragments; activities are tracked as contexts).
     */
    public interface StatisticsUI {
        String getName();
    }

    public static void init(Context context, Init init) {
        MtaConfig config = init.mta_config;
        // A missing config or an empty app key leaves the flag false, so every later call is a
        // no-op until a later init finds a key.
        if (config == null || TextUtils.isEmpty(config.mta_appkey)) {
            return;
        }
        StatConfig.setAppKey(context, config.mta_appkey);
        StatConfig.setInstallChannel(context, config.mta_channel);
        // The flag is set last, only after the key and channel are in place.
        MtaConfig.init = true;
    }

    public static void onResume(Context context) {
        if (MtaConfig.init) {
            StatService.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (MtaConfig.init) {
            StatService.onPause(context);
        }
    }

    public static void onResume(StatisticsUI ui) {
        if (MtaConfig.init) {
            // Page tracking uses BaseApplication.instance, so it needs no context from the caller,
            // only the page name.
            StatService.trackBeginPage(BaseApplication.instance, ui.getName());
        }
    }

    public static void onPause(StatisticsUI ui) {
        if (MtaConfig.init) {
            StatService.trackEndPage(BaseApplication.instance, ui.getName());
        }
    }

    /**
     * Reports the account with its sign-in time in seconds; a null user reports nothing.
     */
    public static void reportLogin(Context context, User user) {
        if (MtaConfig.init && user != null) {
            StatMultiAccount account = new StatMultiAccount(StatMultiAccount.AccountType.CUSTOM, user.openid);
            // Milliseconds are divided by 1000 with integer division. For example, 12,345 ms gives
            // 12 s.
            account.setLastTimeSec(System.currentTimeMillis() / 1000);
            StatService.reportMultiAccount(context, account);
        }
    }

    public static void removeAccount(Context context) {
        if (MtaConfig.init) {
            // Removes only the CUSTOM account type, which is the one reportLogin registers.
            StatService.removeMultiAccount(context, StatMultiAccount.AccountType.CUSTOM);
        }
    }

    public static void trackShareClick(Context context, int action) {
        track(context, "share_click", "action", action);
    }

    public static void trackShareSuccess(Context context, int platform) {
        track(context, "share_success", "platform", platform);
    }

    public static void trackChangeGame(Context context) {
        // Events without a parameter pass a null key, so track sends an empty property set.
        track(context, "change_game", null, 0);
    }

    public static void trackPlayStart(Context context) {
        track(context, "play_start", null, 0);
    }

    public static void trackPlayEnd(Context context) {
        track(context, "play_end", null, 0);
    }

    public static void trackPlayVideo(Context context) {
        track(context, "play_video", null, 0);
    }

    public static void trackDownload(Context context) {
        track(context, "download", null, 0);
    }

    public static void trackShow(Context context) {
        track(context, "show", null, 0);
    }

    public static void reportGamePublish(Context context) {
        track(context, "game_publish", null, 0);
    }

    private static void track(Context context, String event, String key, int value) {
        if (!MtaConfig.init) {
            return;
        }
        Properties properties = new Properties();
        // The value is sent as text. For example, track(context, "share_click", "action", 2) sends
        // action="2".
        if (key != null) {
            properties.setProperty(key, String.valueOf(value));
        }
        StatService.trackCustomKVEvent(context, event, properties);
    }
}
