/*
 * Drives the launch sequence for a launcher view: loading startup config, logging in again from a
 * saved token, making sure the cached region list is current, and downloading an update file. Each
 * Rx chain does its network work on the io scheduler, delivers results on the Android main thread
 * and hands its Disposable to the view's RxManager. checkRegion may chain into updateRegion, which
 * stores fresh regions before recording their version. Outcomes go back to the view through its
 * success and failure callbacks, and download results are posted through a Handler made in the
 * constructor.
 */
package com.jalvator.community.presenter.launcher;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.launcher.LauncherContract;
import com.jalvator.community.db.RegionProvide;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.entity.InitParams;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.AppConfig;
import com.jalvator.community.utils.DataUtils;
import com.jalvator.community.utils.network.RangeDownload;
import com.jalvator.library.event.RxManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class LauncherPresenter implements LauncherContract.Presenter {

    private LauncherContract.View view;

    private RxManager rxManager;

    private Handler handler;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
        // The no-argument Handler binds to the constructing thread's Looper, so the presenter must
        // be built on a thread that has one, normally the main thread, for the posts in download
        // to reach the UI.
        this.handler = new Handler();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        InitParams.init(view.getViewContext());
        InitParams params = InitParams.getInitParams();

        Disposable disposable = AppImplAPI.init(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(init -> {
                    // The share keys are copied into static AppConfig fields before initSuccess,
                    // so code run from that callback already sees them.
                    AppConfig.WECHAT_APP_ID = init.share_config.wechat_appid;
                    AppConfig.SINA_APP_KEY = init.share_config.sina_appid;
                    AppConfig.QQ_APP_ID = init.share_config.qq_appid;

                    view.initSuccess(init);
                }, throwable -> {
                    // Failures are shown first and then reported as initFailure, so the view can
                    // stop or retry startup.
                    view.onError(throwable, true);
                    view.initFailure();
                });

        rxManager.add(disposable);
    }

    @Override
    public void autoLogin(String token) {
        Disposable disposable = UserImplAPI.autoLogin(token)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<User, ObservableSource<User>>() {

                    @Override
                    public ObservableSource<User> apply(User user) throws Exception {
                        // The token login only yields a User; this second request fetches that
                        // user's full info, and because it runs inside flatMap after subscribeOn
                        // it stays on the io thread.
                        return UserImplAPI.info(null, user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    UserDao.updateUser(view.getViewContext(), user);
                    view.loginSuccess(user);
                }, throwable -> {
                    view.onError(throwable, true);
                    view.loginFailure();
                });

        rxManager.add(disposable);
    }

    @Override
    public void checkRegion() {
        String local = DataUtils.getRegionVersion(view.getViewContext());

        Disposable disposable = AppImplAPI.checkRegion(local).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regionConfig -> {
                    // The full list is fetched when no local regions exist or the server flags an
                    // update; only local data with no update lets startup go on without a
                    // download.
                    if (RegionProvide.hsaLocalRegion() && !regionConfig.is_update) {
                        view.checkRegionSuccess();
                    } else {
                        updateRegion(regionConfig.version);
                    }
                }, throwable -> {
                    view.onError(throwable, true);
                    view.initFailure();
                });

        rxManager.add(disposable);
    }

    @Override
    public void download(final String url) {
        view.showProgressLoading();

        RangeDownload.getInstance().download(url, new RangeDownload.DownloadListener() {

            @Override
            public void onStart(String url) {

            }

            @Override
            public void onPause(String url) {

            }

            @Override
            public void onFinish(String url) {
                // Download callbacks may arrive off the main thread, so view changes are posted to
                // the Handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hiddenProgressLoading();

                        File file = RangeDownload.getInstance().getDownloadFile(url);

                        view.onUpdateSuccess(file);
                    }
                });

            }

            @Override
            public void onCancel(String url) {

            }

            @Override
            public void onFailure(String url) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hiddenProgressLoading();
                        view.onUpdateFailure();
                    }
                });
            }

            @Override
            public void onProgress(final String url, final long progress, final long total) {
                // Byte counts are divided by 1000 to fit an int; for example, total 5,000,000 and
                // progress 2,500,500 give max 5000 and current 2500.
                final int max = (int) (total / 1000);
                final int current = (int) (progress / 1000);

                view.setMax(max);
                view.setCurrentProgress(current);
            }
        });


    }

    @SuppressLint("CheckResult")
    private void updateRegion(final String version) {
        Disposable disposable = AppImplAPI.region()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<Region>, List<Region>>() {

                    @Override
                    public List<Region> apply(List<Region> regions) throws Exception {
                        // Regions are saved on the io thread inside map, before the version is
                        // written on the main thread, so if saving throws, the error path runs,
                        // the old version stays, and the next check fetches again.
                        RegionProvide.saveRegion(regions);
                        return regions;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regions -> {
                    DataUtils.setRegionVersion(view.getViewContext(), version);
                    view.checkRegionSuccess();
                }, throwable -> {
                    view.onError(throwable, true);
                    view.initFailure();
                });

        rxManager.add(disposable);
    }
}
