/*
 * Drives a recommended-topic list screen: a score-cursor list of topics fed into an
 * UnLimitListPager, plus like, unlike, follow, share, delete, download-URL and usage-statistics
 * calls. The list request is the same unfiltered getTopicHot call that HotPresenter uses. It is
 * paged from score 0 on page 1 and from the view's last score afterwards. Play events are not
 * separate requests; they go through the private statistics method with a fixed action string.
 * Every subscription goes into the view's RxManager, and the pager must be set through
 * setListPager before any load.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.game.RecommendContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecommendPresenter implements RecommendContract.Presenter {

    private static final String TAG = RecommendPresenter.class.getSimpleName();

    private RecommendContract.View view;

    private UnLimitListPager<Topic> pager;

    /**
     * Most recent paged subscription, kept so that a refresh can cancel it.
     */
    private Disposable loadData;

    private RxManager rxManager;

    public RecommendPresenter(RecommendContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    /**
     * 进行下拉刷新
     */
    @Override
    public void loadData() {
        // A load still in flight is disposed and reported as failed before the pager refreshes, so
        // a stale response cannot land after the refresh.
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
        // Example: page 1 sends score 0, and page 4 sends whatever view.getLastScore() returns;
        // pageSize is ignored.
        long mLastScore;
        if (page == 1) {
            mLastScore = 0;
        } else {
            mLastScore = view.getLastScore();
        }
        // The third argument is null, so no topic filter is sent; TopicInfoPresenter passes its
        // stored topic in this position instead.
        Observable<List<Topic>> observable = TopicImplAPI.getTopicHot(2, mLastScore, null);
        if (page == 1) {
            // Only page 1 uses the pager-aware transformer; other pages just run on io and deliver
            // on the main thread.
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
     * 点赞
     */
    @Override
    public void love(String id) {
        // Like is fire-and-forget: on success only the message is logged, and errors go to onError
        // with false.
        Disposable disposable = TopicImplAPI
                .love(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flower -> Logger.i(TAG, flower.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 取消点赞
     */
    @Override
    public void unLove(String id) {
        Disposable disposable = TopicImplAPI
                .unLove(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unFlower -> Logger.i(TAG, unFlower.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 关注用户
     * @param userId 用户id
     */
    @Override
    public void attend(String userId) {
        // Follows the user; the view is not told on success.
        Disposable disposable = UserImplAPI
                .attend(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attend -> Logger.i(TAG, attend.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 通知分享成功
     * @param id 话题id
     */
    @Override
    public void shareSuccess(String id) {
        // Reports a completed share for the topic; success is only logged.
        Disposable disposable = TopicImplAPI
                .shareSuccess(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 删除话题
     * @param id 话题id
     */
    @Override
    public void delete(String id) {
        // Goes through RequestTransformer with the view, calls deleteSuccess only after the
        // response arrives, and passes true on error.
        Disposable disposable = TopicImplAPI.delete(2, id)
                .compose(new RequestTransformer<BaseResponse>(view))
                .subscribe(response -> view.deleteSuccess(),
                        throwable -> view.onError(throwable, true));
        rxManager.add(disposable);

    }

    /**
     *播放视频
     * @param id 话题id
     */
    @Override
    public void onPlayVideo(String id) {
        // Maps a video play to the statistics action "video_play"; the method returns at once and
        // the report runs asynchronously.
        statistics(id,"video_play");
    }

    /**
     * 进行游戏
     * @param id 对应的话题的id
     */
    @Override
    public void onPlayGame(String id) {
        // Maps starting a game to the statistics action "play_game", sent the same way as video
        // plays.
        statistics(id,"play_game");
    }

    /**
     * 获取视频下载地址
     * @param id 话题id
     */
    @Override
    public void getDownloadVideo(String id) {
        // The download URL arrives as a String for getDownloadVideoSuccess; errors pass true.
        Disposable disposable = TopicImplAPI.downloadVideo(2,id)
                .compose(new RequestTransformer<String>(view))
                .subscribe(url -> view.getDownloadVideoSuccess(url),
                        throwable -> view.onError(throwable,true));
        rxManager.add(disposable);
    }

    /**
     * 统计话题
     * @param id 话题id
     * @param action 类型
     */
    private void statistics(String id, String action){
        // The topic id comes first and the constant 2 second, the reverse of the TopicImplAPI
        // calls. Results are only logged, and failures go to onError with false.
        Disposable disposable = AppImplAPI.statistics(id,2,action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG,response.message),
                        throwable -> view.onError(throwable,false));
        rxManager.add(disposable);
    }
}
