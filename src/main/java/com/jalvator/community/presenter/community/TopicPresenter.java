/*
 * Loads the paged topic list for a feed, optionally filtered by a topic string, and switches
 * between two server lists by type. loadData() cancels any page request still running and asks the
 * pager to refresh. loadData(page, pageSize) fetches a page using the view's last score as the
 * cursor. It also sends likes and loads banners, and all subscriptions go to the view's RxManager.
 */
package com.jalvator.community.presenter.community;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.community.TopicContract;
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

public class TopicPresenter implements TopicContract.Presenter {

	private static final String TAG = TopicPresenter.class.getSimpleName();
	
	private TopicContract.View view;

	private RxManager rxManager;
	
	private UnLimitListPager<Topic> pager;
	
	private Disposable loadData;
	
	/**
	 * A value of 0 selects getTopicNew and any other value selects getTopicHot; the field starts
	 * at 0.
	 */
	private int type;
	
	/**
	 * Passed as-is to both list requests; it stays null until setTopic is called.
	 */
	private String topic;
	
	public TopicPresenter(TopicContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}

	@Override
	public void loadData() {
		// A still-running request is cancelled and reported as failed so the pager leaves its
		// loading state; the pager must be set before this runs.
		if(loadData != null && !loadData.isDisposed()) {
			loadData.dispose();
			pager.onLoadDataFail();
		}
		pager.refresh();
	}
	
	@Override
	public void loadData(int page, int pageSize) {
		// The first page sends score 0, and later pages continue from the view's last score;
		// pageSize is not used.
		long lastScore = page == 1 ? 0: view.getLastScore();
		Observable<List<Topic>> observable;
		if(type == 0) {
			observable = TopicImplAPI.getTopicNew(1, lastScore, topic);
		}else {
			observable  = TopicImplAPI.getTopicHot(1, lastScore, topic);
		}
		// Only page 1 is wrapped by RequestUnLimitListTransformer; later pages only move between
		// the io and main threads.
		Observable<List<Topic>> observable1 = page == 1 ? observable.compose(new RequestUnLimitListTransformer<>(pager)) : 
			observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		// The Disposable is stored so the next refresh can cancel this request.
		loadData = observable1
		.subscribe(new Consumer<List<Topic>>() {
			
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

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void setTopic(String topic) {
		this.topic = topic;
	}

	@Override
	public void love(String topicId) {
		// Like and unlike always send type 1; the response is only logged, so the view must update
		// its own like state.
		Disposable disposable = TopicImplAPI.love(1, topicId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void unLove(String topicId) {
		Disposable disposable = TopicImplAPI.unLove(1, topicId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void getBanner() {
		Disposable disposable = TopicImplAPI.banner(1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable1 -> pager.showRefresh())				
				.subscribe(banners -> view.getBannerSuccess(banners), throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

}
