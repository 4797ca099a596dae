/*
 * Logs every callback the XGPushBaseReceiver base class delivers, and takes no further action.
 * These cover registration and unregistration, tag set and delete results, shown and clicked
 * notifications, and pass-through text messages. Each handler formats its arguments with the
 * device's default locale. The notification and message handlers print title, content and custom
 * content on separate lines, so all three read alike in the log.
 */
package com.jalvator.community.receiver;

import android.content.Context;

import app.util2.Logger;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.Locale;

public class MessageReceiver extends XGPushBaseReceiver {

    /**
     * getSimpleName yields "MessageReceiver", which is the tag on every log line below.
     */
    private static final String TAG = MessageReceiver.class.getSimpleName();

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        // The string and integer result are logged as given; no branch depends on either value.
        Logger.info(TAG, String.format(Locale.getDefault(), "onDeleteTagResult %s - %d", s, i));
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        // Custom content is printed raw; nothing here parses it or opens a screen for the clicked
        // notification.
        Logger.info(TAG, String.format(Locale.getDefault(),
                "onNotifactionClickedResult title = %s\nmessage = %s\ncustomMessage = %s", xgPushClickedResult.getTitle(),
                xgPushClickedResult.getContent(), xgPushClickedResult.getCustomContent()));
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Logger.info(TAG, String.format(Locale.getDefault(),
                "onNotifactionShowedResult title = %s\nmessage = %s\ncustomMessage = %s", xgPushShowedResult.getTitle(),
                xgPushShowedResult.getContent(), xgPushShowedResult.getCustomContent()));
    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        // Only the integer result is logged; the XGPushRegisterResult object itself is not read.
        Logger.info(TAG, String.format(Locale.getDefault(), "onRegisterResult - %d", i));
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        Logger.info(TAG, String.format(Locale.getDefault(), "onSetTagResult %s - %d", s, i));
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // Pass-through messages are logged in the same three-field layout as notifications; this
        // method does not display them.
        Logger.info(TAG, String.format(Locale.getDefault(), "onTextMessage title = %s\nmessage = %s\ncustomMessage = %s",
                xgPushTextMessage.getTitle(), xgPushTextMessage.getContent(), xgPushTextMessage.getCustomContent()));
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        // Unregistration is reported the same way as registration: only the integer result reaches
        // the log.
        Logger.info(TAG, String.format(Locale.getDefault(), "onUnregisterResult - %d", i));
    }
}
