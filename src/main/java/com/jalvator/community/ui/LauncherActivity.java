/*
 * Runs the startup flow. It requests the phone-state permission, then initialises through
 * StartupPresenter. When the server version exceeds 139 it shows an update dialog; otherwise it
 * checks the region, then auto-logs in with the top stored user's token or routes on without a
 * user. The presenter calls back through the UserSessionView methods here. showLoading,
 * showProgress, setProgressValue and hideLoading drive one UpdateFragment laid over the content
 * during a download. Every path ends in applyUser or installUpdate.
 */
package com.jalvator.community.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.util2.FragmentUtils;
import app.util2.Logger;

import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.e.session.InitView;
import com.jalvator.community.e.session.UserSessionView;
import com.jalvator.community.presenter.startup.StartupPresenter;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.dialog.UpdateDialog;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.utils.glide.GlideApp;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;

public class LauncherActivity extends BaseActivity2 implements UserSessionView {
	/**
	 * Package-private so LauncherUpdateListener can call checkRegion. It is assigned in
	 * initAndRequestPermission, so it is null until onCreate has run.
	 */
	InitView presenter;

	private UpdateFragment updateFragment;

	/**
	 * Built at field initialisation around this activity; dialog choices come back as
	 * startDownload or checkRegion.
	 */
	private UpdateDialog.UpdateListener updateListener = new LauncherUpdateListener(this);

	private void initAndRequestPermission() {
		this.presenter = new StartupPresenter(this);
		GlideApp.with(this);
		ImageLoader.initOptions(this);

		// Init runs whether or not the permission is granted; the boolean only tells the presenter
		// which way it went. The subscription goes into the base class's tracked disposables.
		Disposable disposable = new RxPermissions(this)
				.request(new String[]{Manifest.permission.READ_PHONE_STATE})
				.subscribe((Consumer<Boolean>) granted -> {
					if (granted) {
						presenter.init(true);
					} else {
						presenter.init(false);
					}
				});
		disposables.track(disposable);
	}

	private void navigateWithoutUser() {
		applyUser(null);
	}

	@Override
	public void showLoading() {
		// Keeps a single overlay: a second showLoading while one is attached adds nothing.
		if (updateFragment != null) return;
		updateFragment = (UpdateFragment) Fragment.instantiate(this, UpdateFragment.class.getName());
		FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, updateFragment);
	}

	@Override
	public void hideLoading() {
		if (updateFragment == null) return;
		FragmentUtils.removeFragment(getSupportFragmentManager(), updateFragment);
		// Cleared so the next showLoading creates a fresh fragment, and so later progress calls
		// are dropped.
		updateFragment = null;
	}

	@Override
	public void setProgressValue(int progress) {
		// Progress and max updates that arrive before showLoading or after hideLoading are
		// ignored.
		if (updateFragment == null) return;
		updateFragment.setProgress(progress);
	}

	@Override
	public void showProgress(int max) {
		if (updateFragment == null) return;
		updateFragment.setMax(max);
	}

	public void startDownload(String url) {
		presenter.downloadUpdate(url);
	}

	@Override
	public void showLogin() {
		navigateWithoutUser();
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void onRegionChecked() {
		// With no stored user, or auto-login turned off, the flow continues with a null user. Only
		// a stored user with auto-login enabled has its token sent to autoLogin.
		LocalUser localUser = UserDao.getTopUser(this);
		if (localUser == null) {
			navigateWithoutUser();
			return;
		}

		if (AppUtils.isAutoLogin(this)) {
			presenter.autoLogin(localUser.token);
		} else {
			navigateWithoutUser();
		}
	}

	@Override
	public void onDownloadFailed() {
		// A failed download does not stop startup; it falls through to the same region check as an
		// up-to-date version.
		presenter.checkRegion();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logging and FFmpeg debug output are switched off before any startup work begins.
		Logger.setEnabled(false);
		RxFFmpegInvoke.getInstance()
		              .setDebug(false);
		initAndRequestPermission();
	}

	@Override
	public void applyInit(Init init) {
		// 139 is this build's version code
		if (139 < init.version) {
			// Example: server version 140 opens the dialog, while 139 or lower initialises
			// statistics and checks the region. The dialog ignores back and outside touches, so
			// only the listener's two choices move on.
			Dialog dialog = new UpdateDialog(this, init, updateListener);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			MtaStatistics.init(this, init);
			presenter.checkRegion();
		}
	}

	@Override
	public void applyUser(User user) {
		int firstUse = AppUtils.getFirstUse(this);
		// The guide shows only when the bottom-bar switch is 1 and the stored marker is not 139,
		// the value AppGuideActivity writes. AppUtils.appInit must be non-null by the time routing
		// reaches here.
		if (AppUtils.appInit.app_switch_config.bottom_bar_switch == 1 && firstUse != 139) {
			Intent intent = new Intent(this, AppGuideActivity.class);
			intent.putExtra("user", user);
			startActivity(intent);
		} else {
			AppUtils.navigateAfterLogin(this, user, 1);
		}
	}

	@Override
	public void installUpdate(File file) {
		// finish runs straight after the hand-off, without waiting on the installer's result.
		app.util.AppUtils.installApk(this, file);
		finish();
	}
}
