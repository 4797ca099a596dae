/*
 * Loads the game list on each getList call and hands it to the view; the request goes through a
 * RequestTransformer bound to the view, and its subscription is kept in the view's RxManager.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.GameImplAPI;
import com.jalvator.community.contract.game.DevelopGameContract;
import com.jalvator.community.entity.Game;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DevelopGamePresenter implements DevelopGameContract.Presenter {
	private static final String TAG = DevelopGamePresenter.class.getSimpleName();
	
	private DevelopGameContract.View view;
	private RxManager rxManager;
	
	public DevelopGamePresenter(DevelopGameContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}
	
	@Override public void getList() {
		Disposable disposable = GameImplAPI.list().compose(new RequestTransformer<>(view))
				.subscribe(new Consumer<List<Game>>() {
					@Override public void accept(List<Game> games) throws Exception {
						view.getListSuccess(games);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						// On failure the error is reported first, then getListFailure is called.
						view.onError(throwable, true);
						view.getListFailure();
					}
				});
		rxManager.add(disposable);
	}
}
