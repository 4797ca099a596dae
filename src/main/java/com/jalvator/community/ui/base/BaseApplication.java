/*
 * Sets up the app at startup: the X5 web environment is requested in every process, while the
 * static context, the clipboard and configuration setup, and the storage directories are set up in
 * the package-named process alone. The static directory getters dereference storage, so they work
 * only in that process and only after onCreate has run there.
 */
package com.jalvator.community.ui.base;

import android.content.Context;
import android.os.Process;

import lib.base.app.LibraryApplication;

import app.util.AppUtils;
import app.util2.CacheManager;

import java.io.File;

public class BaseApplication extends LibraryApplication
{
	public static Context instance;
	public static CacheManager storage;

	static final String TAG = "BaseApplication";

	public static File getAudioDir()
	{
		File dir = storage.getDir(2, 1);
		return new File(dir, "audio");
	}

	public static File getMaterialDir()
	{
		File dir = storage.getDir(2, 1);
		return new File(dir, "material");
	}

	public static File getVideoDir()
	{
		File dir = storage.getDir(2, 1);
		return new File(dir, "video");
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		final TbsInitCallback callback = new TbsInitCallback(this);
		com.tencent.smtt.sdk.QbSdk.initX5Environment(getApplicationContext(), callback);


		String processName = AppUtils.getProcessName(this, Process.myPid());
		// Only the main process sets up the app-wide state
		if (processName == null || !processName.equalsIgnoreCase(getPackageName()))
			return;

		instance = this;

		AppUtils.initSamsungClipboard(getApplicationContext());
		AppUtils.resetConfiguration(getApplicationContext());

		// storage must be assigned before the three getter calls below, because each one reads it.
		storage = CacheManager.getInstance(getApplicationContext());
		getVideoDir().mkdirs();
		getAudioDir().mkdirs();
		getMaterialDir().mkdirs();
	}
}
