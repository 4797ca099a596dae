/*
 * Schedules the wrapped stream on IO with main-thread delivery, and shows the LoadMoreAdapter's
 * loading state at subscribe time. The loading state is hidden when the stream completes or
 * errors.
 */
package com.jalvator.community.network.transform;

import com.jalvator.community.list.LoadMoreAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ProgressTransformer<T> implements ObservableTransformer<T, T> {
	private LoadMoreAdapter<?> baseView;

	public ProgressTransformer(LoadMoreAdapter<?> baseView) {
		this.baseView = baseView;
	}

	@Override
	public Observable<T> apply(Observable<T> upstream) {
		// Disposal is not a terminal event for doOnTerminate, so hideLoading is skipped when the
		// subscription is disposed before the stream finishes.
		return upstream.subscribeOn(Schedulers.io())
		               .observeOn(AndroidSchedulers.mainThread())
		               .doOnSubscribe((Consumer<Disposable>) disposable -> baseView.showLoading())
		               .doOnTerminate(() -> baseView.hideLoading());
	}
}
