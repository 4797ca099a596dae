/*
 * Drives the startup screen: app init, the region check with an optional reload, auto login with a
 * saved token, and the update download. Each network chain runs on the io scheduler and returns to
 * the main thread to call the view, and it is tracked in the view's SubscriptionManager. Download
 * callbacks reach the view through the handler instead. A failure in init or region loading shows
 * the error and closes the screen, while a failed auto login opens the login screen.
 */
package com.jalvator.community.presenter.startup;

import android.os.Handler;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.UserRepository;
import com.jalvator.community.e.session.InitView;
import com.jalvator.community.e.session.UserSessionView;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.InitParams;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.RegionConfig;
import com.jalvator.community.entity.ShareConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.db.RegionProvide;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.util.AppStrings;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.k.http.DownloadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StartupPresenter implements InitView {
    UserSessionView view;
    private SubscriptionManager disposables;
    Handler handler;

    public StartupPresenter(UserSessionView view) {
        this.view = view;
        disposables = view.getDisposables();
        // new Handler() binds to the Looper of the thread that builds the presenter. The presenter
        // must therefore be created on the main thread for download events to be posted to the UI.
        handler = new Handler();
    }

    @Override
    public void init(boolean doSplash) {
        // InitParams.init must run first, because the request below reads
        // InitParams.getInitParams().
        InitParams.init(view.getContext(), doSplash);
        // InitFunction chains the web config request after init, so the success consumer gets one
        // Init that already holds its WebUrl. A failure in either request goes to the error
        // consumer.
        Disposable disposable = AppRequests.initApp(InitParams.getInitParams())
                .subscribeOn(Schedulers.io()).flatMap(new InitFunction(this)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Init>() {
                    @Override
                    public void accept(Init init) throws Exception {
                        // Three share-config ids are copied into AppStrings before applyInit runs.
                        // If share_config is null, the exception from this consumer is passed to
                        // the error consumer, which closes the screen.
                        ShareConfig config = init.share_config;
                        AppStrings.token = config.wechat_appid;
                        AppStrings.avatarUrl = config.sina_appid;
                        AppStrings.userName = config.qq_appid;
                        view.applyInit(init);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If init fails, the screen closes.
                        view.showError(throwable,true);
                        view.close();
                    }
                });
        disposables.track(disposable);
    }

    @Override
    public void checkRegion() {
        // Sends the locally saved region version. The reply's is_update and version fields decide
        // the next step.
        Disposable disposable = AppRequests.checkArea(AppUtils.getRegionVersion(view.getContext()))
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<RegionConfig>() {
                            @Override
                            public void accept(RegionConfig config) throws Exception {
                                // Reloads the regions when none are cached or the server flags an
                                // update. Otherwise it goes straight on.
                                if (!RegionProvide.hsaLocalRegion() || config.is_update) {
                                    // The server's version is saved only after the new list is
                                    // stored, so a failed load leaves the old version saved.
                                    loadRegions(config.version);
                                } else {
                                    view.onRegionChecked();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showError(throwable,true);
                                view.close();
                            }
                        });
        disposables.track(disposable);
    }

    private void loadRegions(final String version) {

        // RegionSaveFunction stores the list before observeOn switches threads, so the save runs
        // off the main thread.
        Disposable disposable = AppRequests.getAreas()
                .subscribeOn(Schedulers.io())
                .map(new RegionSaveFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<Region>>() {
                            @Override
                            public void accept(List<Region> regions) throws Exception {
                                // This runs only after the save succeeded, so the stored version
                                // always matches a saved list.
                                AppUtils.saveRegionVersion(view.getContext(), version);
                                view.onRegionChecked();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showError(throwable,true);
                                view.close();
                            }
                        }

                );
        disposables.track(disposable);
    }

    @Override
    public void autoLogin(String token) {

        // The User from autoLogin is swapped by UserLoginFunction for the result of fetchUserInfo
        // before it is stored and applied.
        Disposable disposable = UserRepository.autoLogin(token).subscribeOn(Schedulers.io())
                .flatMap(new UserLoginFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<User>() {
                            @Override
                            public void accept(User user) throws Exception {
                                // The user is written through UserDao before the view receives it.
                                UserDao.updateUser(view.getContext(), user);
                                view.applyUser(user);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showError(throwable,true);
                                // A failed auto login leads to the login screen rather than
                                // closing.
                                view.showLogin();
                            }
                        }
                );
        disposables.track(disposable);
    }

    @Override
    public void downloadUpdate(final String url) {
        // Loading is hidden by DownloadFinishTask or DownloadFailureTask. A cancel or a pause
        // leaves it showing.
        view.showLoading();
        DownloadManager manager = DownloadManager.getInstance();
        // DownloadManager calls this listener, which posts each event to this presenter's handler.
        manager.download(url, new DownloadProgressListener(this));
    }

}
