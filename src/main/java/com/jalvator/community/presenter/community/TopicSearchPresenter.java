/*
 * Runs a paged topic search. search() stores the query and restarts loading through the pager.
 * Each page request sends type, type2, the query and a score cursor taken from the view. A new
 * refresh first cancels any page request still running, and all subscriptions are registered with
 * the view's RxManager.
 */
package com.jalvator.community.presenter.community;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.community.TopicSearchContract;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicSearchPresenter implements TopicSearchContract.Presenter {

	private static final String TAG = TopicSearchPresenter.class.getSimpleName();
	
	private TopicSearchContract.View view;

	private RxManager rxManager;
	
	private UnLimitListPager<TopicSearch> pager;
	
	private Disposable loadData;
	
	/**
	 * type and type2 both start at 0 and go unchanged into every search request; set them before
	 * search to affect the next load.
	 */
	private int type;
	
	private int type2;
	
	private String topic;
	
	public TopicSearchPresenter(TopicSearchContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}

	@Override
	public void loadData() {
		// The pending request is disposed and reported as a failure so the pager leaves its
		// loading state; this needs the pager set first.
		if(loadData != null && !loadData.isDisposed()) {
			loadData.dispose();
			pager.onLoadDataFail();
		}
		pager.refresh();
	}
	
	@Override
	public void loadData(int page, int pageSize) {
		// Page 1 sends score 0, and later pages continue from the view's last score; pageSize is
		// not sent.
		long lastScore = page == 1 ? 0: view.getLastScore();
		Observable<List<TopicSearch>> observable = TopicImplAPI.search(type, type2, lastScore, topic);
		// Only the first page goes through RequestUnLimitListTransformer; later pages just switch
		// threads.
		Observable<List<TopicSearch>> observable1 = page == 1 ? observable.compose(new RequestUnLimitListTransformer<>(pager)) : 
			observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		// The Disposable is stored so that a new search can cancel a page still loading.
		loadData = observable1
		.subscribe(new Consumer<List<TopicSearch>>() {
			
			@Override
			public void accept(List<TopicSearch> topics) throws Exception {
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
	public void setListPager(UnLimitListPager<TopicSearch> pager) {
		this.pager = pager;
	}

	@Override
	public void search(String topic) {
		// The query is stored before restarting, so the page requests that follow send the new
		// term.
		this.topic = topic;
		loadData();
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void setType2(int type2) {
		this.type2 = type2;
	}
}
