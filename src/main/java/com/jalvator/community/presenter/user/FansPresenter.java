/*
 * Loads a user's following list or fans list page by page into an UnLimitListPager, and sends
 * follow and unfollow requests for single users. setType, setUserId and setListPager must be
 * called before loading, because loadData reads all three. The pager receives each page or a
 * failure. Paging uses a score cursor: 0 for page 1 and the view's last score after that. Every
 * request's disposable is added to the view's RxManager.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.user.FansContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FansPresenter implements FansContract.Presenter {
    private static final String TAG = FansPresenter.class.getSimpleName();
    /**
     * A value of 0 selects the attention list, and any other value selects the fans list.
     */
    private int type;
    private String userId;
    private FansContract.View view;
    private RxManager rxManager;
    private Disposable loadData;

    private UnLimitListPager<User> pager;


    public FansPresenter(FansContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void loadData() {
        // A load that is still in flight is disposed and reported to the pager as failed first, so
        // the pager does not stay in a loading state for a result that can no longer arrive.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadData(final int page, int pageSize) {
        // For example, page 1 sends 0, while page 3 sends whatever getLastScore returns for the
        // last item shown.
        long score = page == 1 ? 0 : view.getLastScore();
        Observable<List<User>> observable;
        if (type == 0) {
            observable = UserImplAPI.attentionList(userId, score);
        } else {
            observable = UserImplAPI.fansList(userId, score);
        }
        // Only page 1 uses the pager-aware transformer; later pages only switch to the io
        // scheduler and back to the main thread.
        observable = page == 1 ? observable.compose(new RequestUnLimitListTransformer<>(pager)) : observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        loadData = observable.subscribe(new Consumer<List<User>>() {
            @Override
            public void accept(List<User> list) throws Exception {
                pager.onLoadDataSuccess(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        rxManager.add(loadData);
    }

    @Override
    public void setListPager(UnLimitListPager<User> pager) {
        this.pager = pager;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void attend(String attendUserId) {
        // On success the server message is only logged and the view is not told. Errors pass false
        // to onError, unlike list loads, which pass true.
        Disposable disposable = UserImplAPI.attend(attendUserId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        Logger.i(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, false);
                    }
                });
        rxManager.add(disposable);
    }

    @Override
    public void unAttend(String unAttendUserId) {
        // Works like attend: the message is logged on success, and errors reach the view with the
        // flag false.
        Disposable disposable = UserImplAPI.unAttend(unAttendUserId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        Logger.i(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, false);
                    }
                });
        rxManager.add(disposable);
    }
}
