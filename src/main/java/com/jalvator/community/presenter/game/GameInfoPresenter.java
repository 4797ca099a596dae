/*
 * Pages through topics for one game and loads the game's details. setListPager, setType and
 * setGameId must be called before loading, since loadData reads all three. Each page request picks
 * the hot list when type is 0 and the new list otherwise, and its results or failure go to the
 * pager. The latest page subscription is kept in loadData so a fresh reload can cancel it.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.GameImplAPI;
import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.game.GameInfoContract;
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

public class GameInfoPresenter implements GameInfoContract.Presenter {
	private static final String TAG = GameInfoContract.class.getSimpleName();
	
	private GameInfoContract.View view;
	private RxManager rxManager;
	private Disposable loadData;
	
	private UnLimitListPager<Topic> pager;
	private int type;
	private String gameId;
	
	public GameInfoPresenter(GameInfoContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}
	
	@Override public void loadData() {
		// A request still running is disposed and reported to the pager as failed before the pager
		// refreshes.
		if (null != loadData && !loadData.isDisposed()) {
			loadData.dispose();
			pager.onLoadDataFail();
		}
		pager.refresh();
	}
	
	@Override public void loadData(int page, int pageSize) {
		// The first page starts from 0; later pages continue from the view's last score.
		long time = (page == 1) ? 0 : view.getLastScore();
		
		Observable<List<Topic>> observable;
		if (type == 0) { // 热门
			observable = TopicImplAPI.gameHot(gameId, time);
		} else { // 最新
			observable = TopicImplAPI.gameNew(gameId, time);
		}
		// Only the first page goes through RequestUnLimitListTransformer bound to the pager; later
		// pages just switch to the io scheduler and back to the main thread.
		if (page == 1) {
			observable = observable.compose(new RequestUnLimitListTransformer<Topic>(pager));
		} else {
			observable = observable.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
		}
		
		loadData = observable.subscribe(new Consumer<List<Topic>>() {
					@Override public void accept(List<Topic> games) throws Exception {
						pager.onLoadDataSuccess(games);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						view.onError(throwable, true);
						// The error reaches the view before the pager is told the page failed.
						pager.onLoadDataFail();
					}
				});
		rxManager.add(loadData);
	}
	
	@Override public void setListPager(UnLimitListPager<Topic> listPager) {
		this.pager = listPager;
	}
	
	@Override public void setType(int type) {
		this.type = type;
	}
	
	@Override public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	/**
	 * Uses the gameId set earlier; failure reports the error and then calls detailFailure.
	 */
	@Override public void detail() {
		Disposable disposable = GameImplAPI.detail(gameId).compose(new RequestTransformer<>(view))
				.subscribe(
						game -> view.detailSuccess(game)
						, throwable -> {
							view.onError(throwable, true);
							view.detailFailure();
						});
		rxManager.add(disposable);
	}
}
