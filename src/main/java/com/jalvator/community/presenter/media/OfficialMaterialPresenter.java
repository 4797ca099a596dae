/*
 * Pages through a material list filtered by game, skin, label and tab. It uses the same
 * cancel-and-refresh and score-cursor scheme as the other list presenters. setInfo stores the
 * filters, which are read again at every page request, and setListPager supplies the pager that
 * receives each result or failure. The pager must be set before any load. Requests are added to
 * the view's RxManager.
 */
package com.jalvator.community.presenter.media;

import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.media.OfficialMaterialContract;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OfficialMaterialPresenter implements OfficialMaterialContract.Presenter {

    private OfficialMaterialContract.View view;
    private RxManager rxManager;
    private Disposable loadData;
    private UnLimitListPager<UploadFile> pager;
    private String gameId;
    private String skinId;
    private String label;
    private int tab;

    public OfficialMaterialPresenter(OfficialMaterialContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void loadData() {
        // A page request that is still running is disposed and reported to the pager as failed,
        // and then the pager is refreshed.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @Override
    public void loadData(int index, int size) {
        long score;
        // Page 1 always uses score 0, and any other index resumes from view.getLastScore(); size
        // is ignored.
        if(index == 1) {
            score = 0;
        } else {
            score = view.getLastScore();
        }
        // The filter fields are read when each page is requested, so a setInfo call between pages
        // applies to all later pages.
        Observable<List<UploadFile>> observable = MediaImplAPI.materialList(score, gameId, skinId, tab, label);
        if(index == 1) {
            // Only the first page is composed with RequestUnLimitListTransformer; later pages are
            // just scheduled on io and observed on the main thread.
            observable = observable.compose(new RequestUnLimitListTransformer<>(pager));
        } else {
            observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        loadData = observable.subscribe(new Consumer<List<UploadFile>>() {
            @Override
            public void accept(List<UploadFile> lists) throws Exception {
                pager.onLoadDataSuccess(lists);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are shown with true and then passed to the pager, so the pager can leave
                // its loading state.
                view.onError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        rxManager.add(loadData);
    }

    @Override
    public void setListPager(UnLimitListPager<UploadFile> pager) {
        this.pager = pager;
    }

    @Override
    public void setInfo(String gameId, String skinId, String label, int tab) {
        this.gameId = gameId;
        this.skinId = skinId;
        this.label = label;
        this.tab = tab;
    }
}
