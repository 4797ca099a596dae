/*
 * Loads pages of topics by choosing one of three query variants from the stored type, and hands
 * each page or failure to an UnLimitListPager supplied by the view. Paging uses a score cursor:
 * the first page sends 0 and later pages send the view's last score. setListPager must be called
 * before either loadData method runs, and each request's disposable is added to the view's
 * RxManager.
 */
package com.jalvator.community.presenter.transfrom;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.transfrom.TransFromContract;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransFromPresenter implements TransFromContract.Presenter {
    public static final int TRANS_TAB_RECENT_BROWSE = 1;
    public static final int TRANS_TAB_HOT = 2;
    public static final int TRANS_TAB_OFFICIAL = 3;
    private static final String TAG = TransFromPresenter.class.getSimpleName();
    private int type;
    private TransFromContract.View view;
    private RxManager rxManager;
    private Disposable loadData;
    private UnLimitListPager<Topic> pager;

    private String openId;

    public TransFromPresenter(TransFromContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setOpenId(String openId) {

    }

    @Override
    public void attend() {

    }

    @Override
    public void update() {

    }

    @Override
    public void loadData() {
        // A request that is still running is cancelled and reported to the pager as failed before
        // the refresh, so the pager does not keep waiting for a result that can no longer arrive.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadData(final int page, int pageSize) {
        // Page 1 restarts the cursor at 0, while any later page continues from the score of the
        // last item the view holds.
        long score = page == 1 ? 0 : view.getLastScore();
        Observable<List<Topic>> observable;
        // The type picks the last API argument: 0 sends 1, 1 sends 2, and any other value, for
        // example 3 or 7, sends 3, while the first argument is always 2.
        if (type == 0) {
            observable = TopicImplAPI.getSelectGame(2, score, 1);
        } else if (type == 1) {
            observable = TopicImplAPI.getSelectGame(2, score, 2);
        } else {
            observable = TopicImplAPI.getSelectGame(2, score, 3);
        }
        // Only the first page goes through the pager-aware transformer; later pages just run on
        // the io scheduler and deliver on the Android main thread.
        observable = page == 1 ? observable.compose(new RequestUnLimitListTransformer<>(pager)) : observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        loadData = observable.subscribe(new Consumer<List<Topic>>() {
            @Override
            public void accept(List<Topic> topics) throws Exception {
                pager.onLoadDataSuccess(topics);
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
    public void setListPager(UnLimitListPager<Topic> pager) {
        this.pager = pager;
    }
}
