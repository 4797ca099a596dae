/*
 * Receives download events for the package list. Start, pause, finish, failure and cancel are each
 * logged and then reset the matching row on the main thread, while progress writes straight onto
 * the row's GamePackage.
 */
package com.jalvator.community.ui.game;

import android.os.Handler;
import android.os.Looper;

import app.util2.Logger;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.k.http.DownloadManager;

// 游戏包下载监听者
class PackageDownloadListener implements DownloadManager.DownloadListener {

	private final PackageFragment fragment;

	/**
	 * Bound to the main looper, so posted resets run on the UI thread whatever thread the callback
	 * came from.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	PackageDownloadListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(String url) {
		Logger.info(fragment.tag, "onCancel " + url);
		reset(url);
	}

	@Override
	public void onFailure(String url) {
		Logger.info(fragment.tag, "onFailure " + url);
		reset(url);
	}

	@Override
	public void onFinish(String url) {
		Logger.info(fragment.tag, "onFinish " + url);
		reset(url);
	}

	@Override
	public void onPause(String url) {
		Logger.info(fragment.tag, "onPause " + url);
		reset(url);
	}

	@Override
	public void onProgress(String url, long progress, long max) {
		GamePackage gp = fragment.adapter.findByDownloadUrl(url);

		if (gp == null) {
			return;
		}

		// Values are divided by 1000 before the int cast, so 5,000,000 of 20,000,000 becomes 5000
		// of 20000; urls with no matching package are skipped.
		int maxValue = (int) (max / 1000);
		int progressValue = (int) (progress / 1000);
		gp.setMax(maxValue);
		gp.setProgress(progressValue);
	}

	@Override
	public void onStart(String url) {
		Logger.info(fragment.tag, "onStart " + url);
		reset(url);
	}

	/**
	 * The manager calls back on its download thread; the list changes on the main thread.
	 */
	private void reset(String url) {
		handler.post(() -> fragment.adapter.resetByDownloadUrl(url));
	}
}
