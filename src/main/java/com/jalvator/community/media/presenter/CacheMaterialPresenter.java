/*
 * Loads pages of material files from the network into an attached load-more adapter, filtered by
 * the keyword, category, source and page index stored by setFilter. It can also turn locally
 * stored materials for a label into UploadFile entries that carry only a path. attachAdapter must
 * run before any load, because onLoadMore, onScrolled and both consumers use the adapter. Each
 * page request is tracked in the view's subscription manager, and the latest one is kept so that a
 * refresh can dispose it.
 */
package com.jalvator.community.media.presenter;

import app.rx.SubscriptionManager;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.entity.CacheMaterial;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.media.UploadFileListView;
import com.jalvator.community.media.UploadFileView;
import com.jalvator.community.network.transform.ProgressTransformer;
import com.jalvator.community.storage.MaterialDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材列表Presenter，也可从数据库里读取缓存的素材。
 */

public class CacheMaterialPresenter implements UploadFileView {

    UploadFileListView view;
    LoadMoreAdapter<UploadFile> uploadListView;

    private String keyword;
    private String category;
    private int pageIndex;
    private String source;
    private Disposable subscription;
    private SubscriptionManager disposables;

    public CacheMaterialPresenter(UploadFileListView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public List<UploadFile> getCachedFiles(String label) {
        List<UploadFile> uploadFiles = new ArrayList<>();
        // Each stored material with this label becomes an UploadFile holding only its path; every
        // other field keeps its default.
        List<CacheMaterial> cacheMaterials = MaterialDao.getMaterialsByLabel(view.getContext(), label);
        for (CacheMaterial material : cacheMaterials) {
            UploadFile uploadFile = new UploadFile();
            uploadFile.path = material.path;
            uploadFiles.add(uploadFile);
        }
        return uploadFiles;
    }

    @Override
    public void onLoadMore() {
        // A request still in flight is disposed and reported to the adapter as failed before the
        // refresh, so a stale page can no longer arrive after the refresh.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
            uploadListView.onLoadFailed();
        }
        uploadListView.refresh();
    }

    @Override
    public void onScrolled(int start, int count) {
        // Page 1 requests from publish date 0; later pages continue from the view's current id,
        // e.g. start 3 passes getCurrentId().
        long publishDate = start == 1 ? 0L : view.getCurrentId();
        Observable<List<UploadFile>> observable = com.jalvator.community.api.MediaRequests.getMaterialFiles(publishDate, keyword, category, pageIndex, source);
        // The first page goes through ProgressTransformer bound to the adapter; only later pages
        // set the io and main-thread schedulers here. Results go to the adapter through the two
        // consumers.
        subscription = (start == 1 ? observable.compose(new ProgressTransformer<List<UploadFile>>(uploadListView))
                : observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new UploadFileSuccessConsumer(this), new UploadFileErrorConsumer(this));
        disposables.track(subscription);
    }

    @Override
    public void setFilter(String keyword, String category, String source, int pageIndex) {
        this.keyword = keyword;
        this.category = category;
        this.source = source;
        this.pageIndex = pageIndex;
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<UploadFile> adapter) {
        uploadListView = adapter;
    }

}
