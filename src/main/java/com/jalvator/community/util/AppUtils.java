/*
 * Static helpers for preference reads and writes, login and logout navigation, a permission-denied
 * dialog, a message dialog, clipboard copy and small formatting. Account-independent values live
 * in one fixed preferences file. The guide and first-use flags live in a file named from the
 * current user's openid, so those need a current user. Login and logout both set User.mine and the
 * stored auto-login flag and call MtaStatistics. They then pick a screen from appInit's switch
 * config, which must be loaded before either is called.
 */
package com.jalvator.community.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import app.rx.RequestSource;

import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.dialog.GoDialog;
import com.jalvator.community.ui.game.GameFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUtils {
    /**
     * Cached pool: it creates threads on demand and reuses idle ones, with no upper bound on their
     * count.
     */
    public static ExecutorService ioExecutor = Executors.newCachedThreadPool();

    /**
     * Read by logout and navigateAfterLogin, which both dereference it without a null check, so it
     * has to be assigned first.
     */
    public static Init appInit;

    /**
     * Joins a label for each recognised permission with "、" into a non-cancelable dialog. Its
     * positive button calls openAppSettings in app.util.AppUtils, a different class with the same
     * simple name.
     */
    public static Dialog createPermissionDialog(Activity activity, String... permissions) {
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            String hints = permissionLabel(activity, permission);

            // Permissions without a label are skipped, so only unknown permissions leave the list
            // in the message empty.
            if (hints != null) {
                sb.append(hints);
                sb.append("、");
            }
        }
        // Drops the trailing separator, if any permission had a label.
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(activity.getString(R.string.error_permission, sb.toString()));
        builder.setPositiveButton(R.string.setting, (dialog1, which) -> {
            app.util.AppUtils.openAppSettings(BaseApplication.instance);
        });
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        // Neither back nor an outside touch dismisses it; only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Kept in the fixed, account-independent preferences file; getUuid reads it back, with "" when
     * never saved.
     */
    public static void saveUuid(Context context, String uuid) {
        Editor editor = context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).edit();
        editor.putString("uuid", uuid);
        editor.apply();
    }

    /**
     * Private: only logout (false) and navigateAfterLogin (true) write it, and isAutoLogin reads
     * it.
     */
    private static void saveAutoLogin(Context context, boolean autoLogin) {
        Editor editor = context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).edit();
        editor.putBoolean("autoLogin", autoLogin);
        editor.apply();
    }

    private static String permissionLabel(Context context, String permission) {
        String hints = null;

        // READ and WRITE external storage map to one label; any other permission returns null.
        switch (permission) {
            case Manifest.permission.CAMERA:
                hints = context.getString(R.string.permission_camera);
                break;
            case Manifest.permission.RECORD_AUDIO:
                hints = context.getString(R.string.permission_audio);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                hints = context.getString(R.string.permission_phone);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                hints = context.getString(R.string.permission_data);
                break;
        }

        return hints;
    }

    public static String getRegionVersion(Context context) {
        return context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).getString("regionVersion", "");
    }

    public static int[] getScreenSize(Context context) {
        int[] sizes = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return sizes;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // API 17 and up report the whole display including system bar areas; older ones report the
        // area available to the app.
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        sizes[0] = displayMetrics.widthPixels;
        sizes[1] = displayMetrics.heightPixels;

        return sizes;
    }

    public static String getUuid(Context context) {
        return context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).getString("uuid", "");
    }

    public static void logout(Context context) {
        User.mine = null;
        // 记录退出登录
        AppUtils.saveAutoLogin(context, false);
        MtaStatistics.removeAccount(context);
        // With the bottom bar on, HomeActivity is started in a new task, clearing activities above
        // an existing instance. Otherwise only a calling Activity is finished, and any other
        // context gets no navigation.
        if (AppUtils.appInit.app_switch_config.bottom_bar_switch == 1) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    public static void setFirstUseGuide(Context context, boolean state) {
        Editor editor = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("firstUseGuide", state);
        editor.apply();
    }

    public static void saveRegionVersion(Context context, String version) {
        Editor editor = context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).edit();
        editor.putString("regionVersion", version);
        editor.apply();
    }

    public static boolean isFirstUseGuide(Context context) {
        // Defaults to true, so an account that never stored the flag is treated as first use;
        // isFirstChangeGuide behaves the same.
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getBoolean("firstUseGuide", true);
    }

    public static boolean isFirstChangeGuide(Context context) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getBoolean("firstChangeGuide", true);
    }

    public static int getFirstUse(Context context) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getInt("firstUse", 0);
    }

    public static String intToString(int value) {
        return value + "";
    }

    /**
     * Stores the user, marks auto-login and reports the login, then acts on source. A value of 1
     * opens a game screen in a fresh task, 2 posts "login.success" through RequestSource, and any
     * other value does nothing more.
     */
    public static void navigateAfterLogin(Context context, User user, int source) {
        User.mine = user;
        // 记录自动登录
        AppUtils.saveAutoLogin(context, true);
        MtaStatistics.reportLogin(context, user);

        switch (source) {
            case 1: {
                // Bottom bar on, or both switches off, gives the same screen. Only hot_switch = 1
                // with the bottom bar off opens GameFragment in NoTitleFragmentActivity.
                if (AppUtils.appInit.app_switch_config.bottom_bar_switch == 1) {
                    // 游戏界面
                    Intent intent = FragmentActivity.createIntent(context, GameRecommendFragment.class, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NEW_TASK with CLEAR_TASK discards the existing task, so back does not return
                    // to earlier screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else if (AppUtils.appInit.app_switch_config.hot_switch == 1) {
                    Intent intent = FragmentActivity.createIntent(context, GameFragment.class, NoTitleFragmentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    // 游戏界面
                    Intent intent = FragmentActivity.createIntent(context, GameRecommendFragment.class, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                RequestSource.getInstance().post("login.success");
                break;
            }
        }
    }

    public static boolean isAutoLogin(Context context) {
        // Defaults to true when nothing was saved, so auto-login holds until logout stores false.
        return context.getSharedPreferences("jmhy", Context.MODE_PRIVATE).getBoolean("autoLogin", true);
    }

    public static void setFirstUse(Context context, int state) {
        Editor editor = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).edit();
        editor.putInt("firstUse", state);
        editor.apply();
    }

    public static void setFirstChangeGuide(Context context, boolean state) {
        Editor editor = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("firstChangeGuide", state);
        editor.apply();
    }

    /**
     * Per-account file name: the fixed prefix plus the current user's openid. Every guide and
     * first-use accessor goes through here, so each account keeps its own flags.
     */
    private static String getPrefsName() {
        return "jmhy_" + User.getMine().openid;
    }

    @SuppressLint("CheckResult")
    public static void showMessageDialog(String message, int code) {
        // A null or empty message launches GoDialog with only the code, directly on the caller's
        // thread.
        if (TextUtils.isEmpty(message)) {
            GoDialog.launch(BaseApplication.instance, code);
            return;
        }

        // Observable.empty emits no items and completes, so NoOpConsumer never runs, and observeOn
        // moves the completion, and with it GoDialogAction, to the main thread. The returned
        // Disposable is dropped, which the CheckResult suppression covers.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpConsumer(), new ErrorPrintConsumer(), new GoDialogAction(message, code));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) {
            return;
        }

        // The text serves as both the clip label and its content; without a clipboard service
        // nothing is copied and no toast shows.
        ClipData mClipData = ClipData.newPlainText(text, text);
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);

        Toast.makeText(context.getApplicationContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives zero-padded "mm:ss" with partial seconds truncated and minutes taken modulo 60. For
     * example, 125,400 ms is 125 s, "02:05", and 3,725,000 ms also gives "02:05".
     */
    public static String formatDuration(long duration) {
        int total = (int) (duration / 1000);

        int seconds = total % 60 % 60;
        int minute = total / 60 % 60;

        String minuteStr;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = String.valueOf(minute);
        }

        String secondStr;
        if (seconds < 10) {
            secondStr = "0" + seconds;
        } else {
            secondStr = String.valueOf(seconds);
        }

        return minuteStr + ":" + secondStr;
    }

    /**
     * Appends a space after every name, so {"a", "b"} gives "a b " and an empty array gives "".
     */
    public static String joinWithSpaces(String[] channelNames) {
        StringBuilder sb = new StringBuilder();
        for (String name : channelNames) {
            sb.append(name).append(" ");
        }

        return sb.toString();
    }

    public static String getPrivacyLabel(int oid) {
        // Any nonzero oid maps to the public label, zero to the private one.
        if (oid != 0) {
            return BaseApplication.instance.getString(R.string.private_option_state_public);
        } else {
            return BaseApplication.instance.getString(R.string.private_option_state_private);
        }
    }
}
