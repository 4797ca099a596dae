/*
 * Pages a follow or fans list of users into a LoadMoreAdapter and sends follow or unfollow
 * requests for single accounts. listType, keyword and the adapter are set through setters and read
 * on each onScrolled call, so they must be in place before paging begins. Page requests keep their
 * Disposable in one field so onLoadMore can cancel one in flight. FansSuccessConsumer and
 * FansErrorConsumer read the package-private view and host fields, and every request is tracked in
 * the host's SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.user.UserCountView;
import com.jalvator.community.user.UserTypeView;
import com.jalvator.community.entity.User;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FansPresenter implements UserTypeView {

    private static final String TAG = "FansPresenter";

    LoadMoreAdapter<User> view;

    UserCountView host;

    private int listType;

    private String keyword;

    private Disposable disposable;

    private SubscriptionManager disposables;

    public FansPresenter(UserCountView host) {
        this.host = host;
        this.disposables = host.getDisposables();
    }

    @Override
    public void follow(String account) {
        // Follow results are only logged; errors call showError with false, while list-page errors
        // pass true.
        Disposable disposable = UserRepository.focusUser(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->
                                Logger.info(TAG, baseResponse.message),
                        throwable -> host.showError(throwable, false));
        disposables.track(disposable);
    }

    @Override
    public void unfollow(String account) {
        Disposable disposable = UserRepository.unfocusUser(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->
                                Logger.info(TAG, baseResponse.message),
                        throwable -> host.showError(throwable, false));
        disposables.track(disposable);
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setType(int type) {
        this.listType = type;
    }

    @Override
    public void onLoadMore() {
        // Cancels a page request still running and reports it to the adapter as failed, then
        // refresh starts the list again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            view.onLoadFailed();
        }
        view.refresh();
    }

    @Override
    public void onScrolled(int page, int total) {
        // Page 1 starts from 0; later pages continue from host.getLastId().
        long lastId = page == 1 ? 0 : host.getLastId();
        Observable<List<User>> users;
        // Type 0 loads the focus list; any other value loads the fans list. Both use the current
        // keyword, which is null if setKeyword was never called.
        if (listType == 0) {
            users = UserRepository.getFocusList(keyword, lastId);
        } else {
            users = UserRepository.getFansList(keyword, lastId);
        }

        // Only page 1 goes through ProgressTransformer with the adapter; later pages get io
        // subscription and main-thread delivery here.
        if (page == 1) {
            users = users.compose(new ProgressTransformer(view));
        } else {
            users = users.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        disposable = users.subscribe(new FansSuccessConsumer(this),
                new FansErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<User> adapter) {
        this.view = adapter;
    }
}
