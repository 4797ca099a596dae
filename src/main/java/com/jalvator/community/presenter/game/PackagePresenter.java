/*
 * Loads game packages as a score-cursor list into an UnLimitListPager and offers delete and
 * repackage actions on a package id. The list works like the topic lists: a refresh cancels an
 * unfinished load, reports it as failed and asks the pager to refresh. Page 1 starts from score 0
 * and later pages from the view's last score. Every subscription is added to the view's RxManager,
 * and setListPager must come before any load because the pager is used without a null check.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.GameImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.game.PackageContract;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PackagePresenter implements PackageContract.Presenter {

    private static final String TAG = PackagePresenter.class.getSimpleName();

    private PackageContract.View view;

    private UnLimitListPager<GamePackage> pager;

    /**
     * Latest paged subscription; loadData() disposes it if it is still running.
     */
    private Disposable loadData;

    private RxManager rxManager;

    public PackagePresenter(PackageContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    /**
     * 进行下拉刷新
     */
    @Override
    public void loadData() {
        // Disposing first keeps a late response from the old load from reaching the pager after
        // the refresh; the pager is still told that load failed.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    /**
     * 进行加载数据，第一页从热度 0 开始，之后从上一个热度继续
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    @Override
    public void loadData(int page, int pageSize) {
        // Example: page 1 calls gamePackage(0), and page 2 calls gamePackage(view.getLastScore()).
        // pageSize is not used, so only the score cursor is sent.
        long mLastScore;
        if (page == 1) {
            mLastScore = 0;
        } else {
            mLastScore = view.getLastScore();
        }
        Observable<List<GamePackage>> observable = GameImplAPI.gamePackage(mLastScore);
        if (page == 1) {
            // The first page goes through the pager-aware transformer; later pages only switch to
            // io and back to the main thread.
            observable = observable.compose(new RequestUnLimitListTransformer<GamePackage>(pager));
        } else {
            observable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        loadData = observable.subscribe(new Consumer<List<GamePackage>>() {
            @Override
            public void accept(List<GamePackage> gamePackages) throws Exception {
                pager.onLoadDataSuccess(gamePackages);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures pass true to onError, then mark the load as failed on the pager.
                view.onError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        rxManager.add(loadData);
    }

    /**
     * 设置列表页
     * @param pager 列表页
     */
    @Override
    public void setListPager(UnLimitListPager<GamePackage> pager) {
        this.pager = pager;
    }

    /**
     * 删除游戏包
     * @param pid 游戏包id
     */
    @Override
    public void delete(String pid) {
        // The result is only logged; the list held by the pager is not changed here, and errors
        // reach onError with false.
        Disposable disposable = GameImplAPI
                .gamePackageDelete(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 重新打包
     * @param pid 游戏包id
     */
    @Override
    public void rePackage(String pid) {
        // Same shape as delete: the response message is logged, and a failure goes to onError with
        // false.
        Disposable disposable = GameImplAPI
                .rePackage(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }
}
