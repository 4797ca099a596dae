/*
 * Loads an endlessly paged music list and sends collect, uncollect and delete requests for single
 * items. The value of type decides which list call is used. loadData() cancels a running page
 * request and refreshes the pager. loadData(index, size) fetches one page by score cursor and
 * passes the results or the failure to the pager. Every subscription is added to the view's
 * RxManager.
 */
package com.jalvator.community.presenter.media;

import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.media.MusicContract;
import com.jalvator.community.entity.Media;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MusicPresenter implements MusicContract.Presenter {
    private static final String TAG = MusicPresenter.class.getSimpleName();
    private RxManager rxManager;
    private MusicContract.View view;
    private Disposable loadData;
    private UnLimitListPager<Media> pager;
    /**
     * Selects the list source: 1 uses collectionMusicList, 2 uses myMusicList, and any other
     * value, including the default 0, uses foundMusicList.
     */
    private int type;

    public MusicPresenter(MusicContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void loadData() {
        // Cancels a page request that is still running and reports it to the pager as failed
        // before refreshing; the pager must already be set.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @Override
    public void loadData(int index, int size) {
        // Page 1 starts from score 0, and later pages continue from the score the view reports;
        // size is not used.
        long score;
        if(index == 1) {
            score = 0;
        } else {
            score = view.getLastScore();
        }
        Observable<List<Media>> observable;
        // type is read on every page load, so a setType call takes effect on the next
        // loadData(index, size) call, even in the middle of a list.
        switch (type) {
            case 1:
                observable = MediaImplAPI.collectionMusicList(score);
                break;
            case 2:
                observable = MediaImplAPI.myMusicList(score);
                break;
            default:
                observable = MediaImplAPI.foundMusicList(score);
        }
        if(index == 1) {
            // Only the first page goes through RequestUnLimitListTransformer; later pages get
            // plain io/main-thread scheduling.
            observable = observable.compose(new RequestUnLimitListTransformer<>(pager));
        } else {
            observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        loadData = observable.subscribe(new Consumer<List<Media>>() {
            @Override
            public void accept(List<Media> topics) throws Exception {
                pager.onLoadDataSuccess(topics);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // List failures go to the view with true and also reset the pager's loading state
                // through onLoadDataFail.
                view.onError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        rxManager.add(loadData);
    }

    @Override
    public void setListPager(UnLimitListPager<Media> pager) {
        this.pager = pager;
    }

    @Override
    public void collect(String id) {
        // Success only logs the server message, and failures reach the view with false; this
        // method neither reloads the list nor tells the pager.
        Disposable disposable = MediaImplAPI.collectMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> Logger.i(TAG, r.message), t -> view.onError(t, false));
        rxManager.add(disposable);
    }

    @Override
    public void unCollect(String id) {
        // Same shape as collect: the result is logged and errors go to view.onError with false.
        Disposable disposable = MediaImplAPI.unCollectMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> Logger.i(TAG, r.message), t -> view.onError(t, false));
        rxManager.add(disposable);
    }

    @Override
    public void delete(String id) {
        // The list is not changed here; removing the item from the display is left to whoever
        // calls this method.
        Disposable disposable = MediaImplAPI.deleteMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> Logger.i(TAG, r.message), t -> view.onError(t, false));
        rxManager.add(disposable);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
