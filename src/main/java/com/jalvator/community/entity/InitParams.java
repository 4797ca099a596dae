/*
 * Collects app and device details into one shared static instance. init fills it and should run
 * before the values are read: it replaces the instance and fills the channel, device ids, model,
 * network and screen size, then logs the result. Before init, getInitParams returns an instance
 * with only the constant fields, manufacturer and OS version set.
 */
package com.jalvator.community.entity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.channel.android.reader.ChannelUtils;
import app.util2.Logger;

import com.jalvator.community.util.AppUtils;
import app.util2.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public class InitParams {
    private static final String TAG = "InitParams";
    public static final String appkey = "YOUR_APP_KEY";

    public final int appid = 6;
    public final String sdk_version = "1.1.23";
    public final String package_version = "20190531";
    public String campaign_id;
    public final String game_version = "1.1.23";
    public final String package_name = "com.jalvator.tool";
    public final int device = 1;
    public String uuid;
    public String android_id;
    public String imei;
    public final String manufacturer;
    public final String version;
    public String device_type;
    public String network;
    public String resolution;
    public String operator;
    public final int innerVersion = 139;
    /**
     * Created eagerly so that getInitParams never returns null, even before init runs.
     */
    private static InitParams initParams = new InitParams();

    public InitParams() {
        this.manufacturer = Build.MANUFACTURER;
        this.version = Build.VERSION.RELEASE;
    }

    @Override
    public String toString() {
        return "InitParams{" +
                "appid=" + appid +
                ", campaign_id='" + campaign_id + '\'' +
                ", sdk_version='" + sdk_version + '\'' +
                ", package_version='" + package_version + '\'' +
                ", game_version='" + game_version + '\'' +
                ", package_name='" + package_name + '\'' +
                ", device='" + device + '\'' +
                ", uuid='" + uuid + '\'' +
                ", android_id='" + android_id + '\'' +
                ", imei='" + imei + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", version='" + version + '\'' +
                ", device_type='" + device_type + '\'' +
                ", network='" + network + '\'' +
                ", resolution='" + resolution + '\'' +
                ", operator='" + operator + '\'' +
                ", innerVersion=" + innerVersion +
                '}';
    }

    public static InitParams getInitParams() {
        return initParams;
    }


    /**
     * 初始化数据
     */
    public static void init(Context context, boolean withImei) {
        // A fresh instance replaces the old one, so values from an earlier call, such as imei, do
        // not carry over.
        initParams = new InitParams();
        initParams.campaign_id = ChannelUtils.getChannel(context.getApplicationContext());

        // IMEI and operator are read only when the caller allows it; otherwise both stay null.
        if (withImei) {
            initParams.imei = getIMEI(context);
            initParams.operator = NetworkUtils.getOperator(context);
        }
        //开发环境
        if (!TextUtils.equals("produce", "develop"))
            initParams.android_id = getAndroidId(context);

        try {
            // Model names can contain spaces and other characters, so the value is URL-encoded. If
            // encoding fails, device_type stays null.
            initParams.device_type = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // With an IMEI, the uuid is a name-based UUID of its bytes, so the same IMEI always gives
        // the same value. Otherwise a stored uuid is reused, and a random one is generated and
        // saved only when none is stored.
        if (!TextUtils.isEmpty(initParams.imei)) {
            initParams.uuid = UUID.nameUUIDFromBytes(initParams.imei.getBytes()).toString();
        } else {
            String uuid = AppUtils.getUuid(context);
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                AppUtils.saveUuid(context, uuid);
            }
            initParams.uuid = uuid;
        }
        initParams.network = NetworkUtils.getNetworkType(context);
        int[] size = AppUtils.getScreenSize(context);
        // Formats the result of getScreenSize as width*height, for example 1080*1920.
        initParams.resolution = size[0] + "*" + size[1];
        Logger.info(TAG, initParams.toString());
    }


    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getIMEI(Context context) {
        // The IMEI is read only up to API level 28; on newer versions this returns null, and init
        // then falls back to the stored uuid.
        if (Build.VERSION.SDK_INT <= 28) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        // Uses the same API-level cutoff as getIMEI, returning null above level 28.
        if (Build.VERSION.SDK_INT <= 28)
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return null;
    }
}
