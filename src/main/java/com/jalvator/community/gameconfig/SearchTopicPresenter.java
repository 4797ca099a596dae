/*
 * Runs topic searches for a search screen, with a 500 ms guard against repeated calls. Each result
 * list goes to the view through SearchResultConsumer, and any error through SearchErrorConsumer.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.e.game.TopicSearchResultView;
import com.jalvator.community.e.game.GameStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchTopicPresenter implements GameStatusView {
    TopicSearchResultView view;
    private SubscriptionManager disposables;
    /**
     * A millisecond timestamp from System.currentTimeMillis. It starts at 0, so the first search
     * always passes the guard.
     */
    private long lastClickTime;

    public SearchTopicPresenter(TopicSearchResultView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void search(String keyword) {
        long currentTime = System.currentTimeMillis();
        // 与上次记录的时间间隔小于500ms时, 忽略这次操作
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        }
        // Every search sends the same fixed leading arguments and varies only the keyword.
        Disposable subscription = TopicRepository.searchTopics(2, 1, 0L, keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultConsumer(this), new SearchErrorConsumer(this));
        disposables.track(subscription);
    }
}
