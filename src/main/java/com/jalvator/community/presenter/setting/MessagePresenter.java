/*
 * Loads the user's messages page by page and opens the topic behind a message. Paging uses a score
 * cursor: the first page asks for 0, and later pages pass view.getLastScore(). Results and
 * failures go to the UnLimitListPager given through setListPager, which must be set before any
 * load.
 */
package com.jalvator.community.presenter.setting;

import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.setting.MessageContract;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessagePresenter implements MessageContract.Presenter {
    private static final String TAG = MessagePresenter.class.getSimpleName();

    private RxManager rxManager;
    private MessageContract.View view;
    private UnLimitListPager<Message> pager;

    /**
     * Latest page subscription, kept so that loadData() can dispose of it if it is still running.
     */
    private io.reactivex.disposables.Disposable loadData;

    public MessagePresenter(MessageContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    @Override
    public void loadData() {
        // A request that is still running is cancelled and reported to the pager as a failed load
        // before refresh is asked for.
        if (null != loadData && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @Override
    public void loadData(int curPage, int pageSize) {
        // For example, curPage 1 sends score 0, while curPage 3 sends whatever view.getLastScore()
        // returns at that moment.
        long score = curPage == 1 ? 0 : view.getLastScore();
        Observable<List<Message>> listObservable = AppImplAPI.message(score);
        // Only the first page goes through RequestUnLimitListTransformer with the pager. Later
        // pages just run on IO and return to the main thread.
        if (curPage == 1) {
            listObservable = listObservable.compose(new RequestUnLimitListTransformer<>(pager));
        } else {
            listObservable = listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        loadData = listObservable.subscribe(new Consumer<List<Message>>() {
            @Override
            public void accept(List<Message> list) throws Exception {
                pager.onLoadDataSuccess(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is shown by the view and also reported to the pager as a failed load.
                view.onError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        rxManager.add(loadData);
    }

    @Override
    public void setListPager(UnLimitListPager<Message> pager) {
        this.pager = pager;
    }

    @Override
    public void detail(int type, String id) {
        // Fetches the topic for the given type and id and hands it to the view.
        Disposable disposable = TopicImplAPI.detail(type, id)
                .compose(new RequestTransformer<Topic>(view))
                .subscribe(new Consumer<Topic>() {
                    @Override
                    public void accept(Topic topic) throws Exception {
                        view.getDetailSuccess(topic);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

}
