/*
 * Backs a single-topic page: it fetches the topic's details and a score-cursor list of topics
 * under that topic, sorted either by heat or by newest. getTopicInfo stores the topic string that
 * later list loads filter on, and setType picks which list endpoint loadData uses. Both should be
 * called before the first load for the list to match the page. Results go to the view or to the
 * UnLimitListPager, which must be set first, and every subscription is added to the view's
 * RxManager.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.game.TopicInfoContract;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicInfoPresenter implements TopicInfoContract.Presenter {

    private static final String TAG = TopicInfoContract.class.getSimpleName();

    private TopicInfoContract.View view;

    private UnLimitListPager<Topic> pager;

    /**
     * Subscription of the latest list request; a refresh disposes it if it is unfinished.
     */
    private Disposable loadData;

    private RxManager rxManager;

    /**
     * 列表类型：0 为热门，其他为最新
     */
    private int type;
    /**
     * 话题
     */
    private String topic;

    public TopicInfoPresenter(TopicInfoContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    /**
     * 进行下拉刷新
     */
    @Override
    public void loadData() {
        // An unfinished load is disposed and reported as failed to the pager before the refresh
        // starts.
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
        // Page 1 starts from score 0; later pages continue from view.getLastScore(), and pageSize
        // is not used.
        long mLastScore;
        if (page == 1) {
            mLastScore = 0;
        } else {
            mLastScore = view.getLastScore();
        }
        Observable<List<Topic>> observable;
        // type defaults to 0, so the hot list is used until setType changes it. Until getTopicInfo
        // runs, topic is null and the request carries no filter. Example: type 1, topic "x" and
        // page 2 give getTopicNew(2, view.getLastScore(), "x").
        if (type==0){
            //热门
            observable = TopicImplAPI.getTopicHot(2, mLastScore, topic);
        }else {
            //最新
            observable = TopicImplAPI.getTopicNew(2, mLastScore, topic);
        }
        // Only the first page uses the pager-aware transformer; later pages just switch threads.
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
                // List failures pass true to onError and then mark the load as failed on the
                // pager.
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
     * 设置类型
     * @param type 0 为热门，其他为最新
     */
    @Override
    public void setType(int type) {
        // Takes effect on the next loadData call; it does not reload the list itself.
        this.type = type;
    }

    /**
     * 获取话题信息
     * @param topic 话题
     */
    @Override
    public void getTopicInfo(String topic) {
        // The topic is stored before the request, so later list loads filter on it even if
        // fetching the details fails.
        this.topic = topic;
        Disposable disposable = TopicImplAPI.topicInfo(2, topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TopicInfo>() {
                    @Override
                    public void accept(TopicInfo topicInfo) throws Exception {
                        view.getTopicInfoSuccess(topicInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Detail failures pass false, unlike list failures, and leave the list
                        // untouched.
                        view.onError(throwable, false);
                    }
                });
        rxManager.add(disposable);
    }

}
