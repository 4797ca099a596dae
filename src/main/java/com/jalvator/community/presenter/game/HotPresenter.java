/*
 * Drives a hot-topic screen: a pageable list of topics, a banner, recommended topics, and like and
 * unlike actions. Each request is an RxJava stream whose subscription is handed to the view's
 * RxManager. Results and errors go back to the view or to the UnLimitListPager. The pager is
 * shared state set through setListPager and is used without a null check, so it must be set before
 * loadData or getBanner runs. Paging starts at score 0, and later pages continue from the view's
 * last score.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.game.HotContract;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotPresenter implements HotContract.Presenter {

    /**
     * Log tag used only by love and unLove when they log the server message.
     */
    private static final String TAG = HotContract.class.getSimpleName();

    /**
     * Receives results and errors, and also supplies the RxManager and the last score used for
     * paging.
     */
    private HotContract.View view;

    /**
     * List pager that receives page results and failures; it stays null until setListPager is
     * called.
     */
    private UnLimitListPager<Topic> pager;

    /**
     * Subscription of the most recent paged request, kept so that a refresh can cancel a load
     * still in flight.
     */
    private Disposable loadData;

    private RxManager rxManager;

    public HotPresenter(HotContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void loadData() {
        // A load still running is disposed and reported to the pager as failed before the refresh,
        // so the pager gets an outcome for the cancelled load before refresh starts.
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
        // Score cursor for the request: page 1 sends 0, and any other page sends
        // view.getLastScore(). For example, page 3 after the view reports 870 sends 870; pageSize
        // is never sent.
        long mLastScore;
        if (page == 1) {
            mLastScore = 0;
        } else {
            mLastScore = view.getLastScore();
        }
        Observable<List<Topic>> observable = TopicImplAPI.getTopicHot(2, mLastScore, null);
        // Only the first page goes through RequestUnLimitListTransformer with the pager; later
        // pages just subscribe on the io scheduler and deliver on the main thread.
        if (page == 1) {
            observable = observable.compose(new RequestUnLimitListTransformer<Topic>(pager));
        } else {
            observable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        loadData = observable.subscribe(new Consumer<List<Topic>>() {
            @Override
            public void accept(List<Topic> topics) throws Exception {
                pager.onLoadDataSuccess(topics);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Paged failures pass true to onError, unlike the banner, recommend and like
                // calls, which pass false; the pager is then told the load failed.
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
    public void setListPager(UnLimitListPager<Topic> pager) {
        this.pager = pager;
    }

    /**
     * 获取该页面的banner请求
     */
    @Override
    public void getBanner() {
        // showRefresh runs when the stream is subscribed, before the banner arrives, so this call
        // also needs the pager to be set.
        Disposable disposable = TopicImplAPI
                .banner(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> pager.showRefresh())
                .subscribe(banner -> view.getBannerSuccess(banner),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 获取推荐话题
     */
    @Override
    public void getRecommendTopic() {
        // Recommended topics go straight to the view and never touch the pager.
        Disposable disposable = TopicImplAPI
                .recommendTopic(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameHots -> view.getRecommendTopicSuccess(gameHots),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    @Override
    public void love(String topicId) {
        // On success only the server message is logged and the view is told nothing; unLove below
        // follows the same pattern.
        Disposable disposable = TopicImplAPI
                .love(2, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    @Override
    public void unLove(String topicId) {
        Disposable disposable = TopicImplAPI
                .unLove(2, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }


}
