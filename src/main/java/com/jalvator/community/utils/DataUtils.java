/*
 * Collects app-wide helpers for login state, saved preferences, dialogs, screen size and the
 * clipboard. loginSuccess and logoutSuccess act as a pair: each sets the static User.mine, writes
 * the auto-login flag, reports or removes a Tencent MTA account when MtaConfig.init is set, and
 * then moves the app on. Every preference helper reads or writes one private SharedPreferences
 * file, with one key per setting. Screens are started from BaseApplication.context or from the
 * caller's context.
 */
package com.jalvator.community.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalvator.community.R;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.MtaConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.dialog.GoDialog;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.library.app.AppManager;
import com.jalvator.library.event.RxBus;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DataUtils {

    /**
     * Public pixel bounds of 1080 by 1920; nothing in this class reads them.
     */
    public static final int IMAGE_MAX_WIDTH = 1080;
    public static final int IMAGE_MAX_HEIGHT = 1920;

    /** 压缩图片质量 */
    public static final int IMAGE_QUALITY = 90;

    /**
     * Values for loginSuccess's target argument: 1 opens the home screen in a fresh task, and 2
     * posts "login.success" on RxBus. Any other value only records the login and navigates
     * nowhere.
     */
    public static final int GET_CODE_LOGIN = 1;
    public static final int GET_CODE_CHANGE_PASSWORD = 2;

    /**
     * The one preference file behind every getter and setter here; the KEY_ constants below name
     * its entries.
     */
    private static final String PRIVATE_FILE = "jmhy";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_AUTO_LOGIN = "autoLogin";
    private static final String KEY_REGION_VERSION = "regionVersion";
    private static final String KEY_FIRST_RECORD = "firstRecord";
    private static final String KEY_FIRST_CHANGE = "firstChange";

    public static Init init;

    /**
     * Builds but does not show the dialog, so the caller must call show(). The positive button
     * opens AppManager.setting with the application context, and the negative button only
     * dismisses.
     */
    public static Dialog permissionFailureDialog(Activity activity, @StringRes int tip) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title)
                .setMessage(tip)
                .setPositiveButton(R.string.setting, (dialog1, which) -> AppManager.setting(BaseApplication.context))
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Turns off both back-press and outside-touch dismissal, so the user must press one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * User.mine is set before any screen starts, so started screens see the new user. A null user
     * is allowed: User.mine becomes null and statistics are skipped, but auto-login is still
     * stored as true.
     */
    public static void loginSuccess(Context context, @Nullable User user, int target) {
        User.mine = user;

        setAutoLogin(context, true);

        statisticsLogin(context, user);

        switch (target) {
            case GET_CODE_LOGIN:
                Intent intent = new Intent(context, HomeActivity.class);
                // With NEW_TASK, CLEAR_TASK wipes the existing back stack, so HomeActivity becomes
                // the only screen and back cannot return to the screens that led to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
            case GET_CODE_CHANGE_PASSWORD:
                // No navigation for this target; subscribers to "login.success" on RxBus react
                // instead.
                RxBus.getInstance().postEmpty("login.success");
                break;
            default:
                break;
        }
    }

    /**
     * Reports only when MTA is initialised and the user is non-null, and keys the CUSTOM-type
     * account by user.openid.
     */
    private static void statisticsLogin(Context context, User user) {
        // 统计
        if (MtaConfig.init && user != null) {
            StatMultiAccount account = new StatMultiAccount(StatMultiAccount.AccountType.CUSTOM, user.openid);
            // Integer division truncates milliseconds to whole seconds, e.g. 12,999 ms gives 12.
            long time = System.currentTimeMillis() / 1000;
            account.setLastTimeSec(time); // 设置用户登录时间戳,单位秒
            StatService.reportMultiAccount(context, account);
        }
    }

    /**
     * Auto-login is cleared here, so canAutoLogin returns false until the next loginSuccess.
     */
    public static void logoutSuccess(Context context) {
        User.mine = null;
        setAutoLogin(context, false);

        statisticsLogout(context);

        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP finishes only the activities above an existing HomeActivity and keeps the rest
        // of the task, unlike the CLEAR_TASK used after login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Removes the CUSTOM account that statisticsLogin added; does nothing when MTA is not
     * initialised.
     */
    private static void statisticsLogout(Context context) {
        if (MtaConfig.init) {
            StatService.removeMultiAccount(context, StatMultiAccount.AccountType.CUSTOM);
        }
    }

    /**
     * 保存uuid;
     *
     * @param context context
     * @param uuid uuid
     */
    public static void saveUUID(Context context, String uuid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_UUID, uuid);

        // apply writes to disk asynchronously, but the in-memory preferences update at once, so an
        // immediate getUUID already sees the new value.
        editor.apply();
    }

    /**
     * 获取uuid;
     * @param context context
     *
     * @return String uuid
     */
    public static String getUUID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        // Returns "" when no uuid has been saved yet.
        return sharedPreferences.getString(KEY_UUID, "");
    }

    /**
     * Private; only loginSuccess (true) and logoutSuccess (false) write this flag.
     */
    private static void setAutoLogin(Context context, boolean autoLogin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(KEY_AUTO_LOGIN, autoLogin);

        editor.apply();
    }

    public static boolean canAutoLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        // Defaults to true, so a fresh install with no stored flag allows auto-login.
        return sharedPreferences.getBoolean(KEY_AUTO_LOGIN, true);
    }

    public static void setRegionVersion(Context context, String version) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_REGION_VERSION, version);

        editor.apply();
    }

    public static String getRegionVersion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        // Returns "" until setRegionVersion has stored a value.
        return sharedPreferences.getString(KEY_REGION_VERSION, "");
    }

    public static boolean isFirstRecord(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        // This flag and the first-change flag read true until their setters store false.
        return sharedPreferences.getBoolean(KEY_FIRST_RECORD, true);
    }

    public static void setFirstRecord(Context context, boolean firstRecord) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(KEY_FIRST_RECORD, firstRecord);

        editor.apply();
    }

    public static boolean isFirstChange(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(KEY_FIRST_CHANGE, true);
    }

    public static void setFirstChange(Context context, boolean firstChange) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIVATE_FILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(KEY_FIRST_CHANGE, firstChange);

        editor.apply();
    }

    /**
     * 获得屏幕宽高
     *
     * @return int[]
     */
    public static int[] getScreenSize(Context context) {
        // Index 0 holds the width and index 1 the height; both stay 0 when no WindowManager is
        // available.
        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return size;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // On API 17 and up, getRealMetrics includes areas such as the navigation bar. Older
        // versions fall back to getMetrics, which can report a smaller area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            wm.getDefaultDisplay().getMetrics(metrics);
        }

        size[0] = metrics.widthPixels;
        size[1] = metrics.heightPixels;

        return size;
    }

    /**
     * Suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    public static void showGoDialog(String message, int code) {
        // A null or empty message skips the intent and hands only the code to GoDialog.go.
        if (TextUtils.isEmpty(message)) {
            GoDialog.go(BaseApplication.context, code);
        } else {
            // Observable.empty emits no items and completes at once. observeOn moves that
            // completion to the main thread, so GoDialog is started from the main thread whatever
            // thread called. Errors are only printed.
            Observable.empty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                    }, Throwable::printStackTrace, () -> {
                        Intent intent = new Intent(BaseApplication.context, GoDialog.class);
                        intent.putExtra(IntentParam.MESSAGE, message);
                        intent.putExtra(IntentParam.CODE, code);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // SINGLE_TOP reuses a GoDialog already on top and does not stack a second
                        // one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        BaseApplication.context.startActivity(intent);
                    });
        }
    }

    /**
     * 格式化数字
     *
     * @param number int
     * @return String 格式化后的字符串
     */
    public static String numberFormat(int number) {
        // Plain decimal text with no grouping or units, e.g. 12345 gives "12345" and -7 gives
        // "-7".
        return "" + number;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }

        // The same text is used as both the clip's label and its content.
        ClipData myClip = ClipData.newPlainText(text, text);
        clipboardManager.setPrimaryClip(myClip);
        // The toast uses the application context, so it does not depend on the lifetime of the
        // passed context.
        Toast.makeText(context.getApplicationContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

}
