/*
 * Backs a topic detail screen. It loads one topic, pages through its comments, and sends likes,
 * unlikes, comment posts and deletions. getTopicDetail or setTopicId must run first, because every
 * later call reads the stored topicId. The type field goes with the comment and like requests,
 * while detail and delete always pass 1. Comment paging is driven by an UnLimitListPager set
 * through setListPager, and every subscription is registered with the view's RxManager.
 */
package com.jalvator.community.presenter.community;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.community.TopicDetailContract;
import com.jalvator.community.entity.Comment;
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

public class TopicDetailPresenter implements TopicDetailContract.Presenter {

	private static final String TAG = TopicDetailPresenter.class.getSimpleName();

	private String topicId;
	
	private TopicDetailContract.View view;

	private RxManager rxManager;
	
	private UnLimitListPager<Comment> pager;
	
	private Disposable loadData;
	
	/**
	 * Defaults to 1, so comment and like calls match the fixed value used by detail and delete
	 * until setType changes it.
	 */
	private int type = 1;
	
	public TopicDetailPresenter(TopicDetailContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}
	
	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void getTopicDetail(String topicId) {
		// The id is stored before the request, so comment and like calls work even if loading the
		// topic fails.
		setTopicId(topicId);
		Disposable disposable = TopicImplAPI.detail(1, topicId)
				.compose(new RequestTransformer<>(view))
				.subscribe(topic -> 
					view.getTopicSuccess(topic)
				, throwable -> {
					view.onError(throwable, false);
					view.getTopicFailure();
				});
		rxManager.add(disposable);
	}

	@Override
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	@Override
	public void sendComment(String content) {
		// Uses the stored topicId and type; on success the view receives the created comment.
		Disposable disposable = TopicImplAPI.comment(type, topicId, content)
				.compose(new RequestTransformer<>(view))
				.subscribe(comment -> {
					view.commentSuccess(comment);
				}, throwable -> view.onError(throwable, true));
		rxManager.add(disposable);
	}

	@Override
	public void love() {
		// The response is only logged and no view state changes here; failures go to onError with
		// false, where posting a comment and deleting the topic pass true.
		Disposable disposable = TopicImplAPI.love(type, topicId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void unLove() {
		Disposable disposable = TopicImplAPI.unLove(type, topicId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void commentLove(String commentId) {
		// Comment likes and unlikes are keyed by commentId and type only, with no topicId.
		Disposable disposable = TopicImplAPI.commentLove(type, commentId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void commentUnLove(String commentId) {
		Disposable disposable = TopicImplAPI.commentUnLove(type, commentId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void commentDelete(String commentId) {
		// Deletion sends type, topicId and commentId; the result is only logged, so the view must
		// remove the comment itself.
		Disposable disposable = TopicImplAPI.commentDelete(type, topicId, commentId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Logger.i(TAG, response.message);
				}, throwable -> view.onError(throwable, false));
		rxManager.add(disposable);
	}

	@Override
	public void deleteTopic() {
		// On success the view gets the stored topicId back, not a value from the response.
		Disposable disposable = TopicImplAPI.delete(1, topicId)
		.compose(new RequestTransformer<>(view))
		.subscribe(response -> 
			view.deleteTopicSuccess(topicId)
		, throwable -> view.onError(throwable, true));
		rxManager.add(disposable);
	}

	@Override
	public void loadData() {
		// An unfinished page request is cancelled and reported to the pager as a failure, so its
		// loading state ends before the refresh starts. The pager must already be set, or this
		// dereferences null.
		if(loadData != null && !loadData.isDisposed()) {
			loadData.dispose();
			pager.onLoadDataFail();
		}
		pager.refresh();
	}
	
	@Override
	public void loadData(int page, int pageSize) {
		// Paging uses a score cursor: the first page sends 0, and later pages send the view's last
		// score. pageSize is not sent.
		long lastScore = page == 1 ? 0: view.getLastScore();
		Observable<List<Comment>> observable = TopicImplAPI.comment(type, topicId, lastScore);
		// Only the first page goes through RequestUnLimitListTransformer with the pager; later
		// pages just switch threads.
		Observable<List<Comment>> observable1 = page == 1 ? observable.compose(new RequestUnLimitListTransformer<>(pager)) : 
				observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		// The Disposable is kept so that the next loadData() call can cancel this request.
		loadData = observable1
		.subscribe(new Consumer<List<Comment>>() {
			
			@Override
			public void accept(List<Comment> comments) throws Exception {
				pager.onLoadDataSuccess(comments);
			}
		}, new Consumer<Throwable>() {

			@Override
			public void accept(Throwable throwable) throws Exception {
				view.onError(throwable, true);
				// The error is shown before the pager is told the load failed.
				pager.onLoadDataFail();
			}
		});
		rxManager.add(loadData);
	}	
	
	@Override
	public void setListPager(UnLimitListPager<Comment> pager) {
		// Must be called before either loadData method or the comment list cannot load.
		this.pager = pager;
	}

}
