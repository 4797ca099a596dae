/*
 * Moves the wrapped stream's work onto the IO scheduler and delivers results on the main thread.
 * It calls showLoading on the WebViewHost at subscribe time and hideLoading when the stream ends.
 */
package com.jalvator.community.network.transform;

import com.jalvator.community.ui.base.WebViewHost;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoadingTransformer<T> implements ObservableTransformer<T, T> {
	private WebViewHost loadingView;

	public LoadingTransformer(WebViewHost loadingView) {
		this.loadingView = loadingView;
	}

	@Override
	public Observable<T> apply(Observable<T> upstream) {
		// The hide step hangs on doOnTerminate, which covers success and error only; a stream
		// disposed midway skips hideLoading. showLoading runs on the subscribing thread.
		return upstream.subscribeOn(Schedulers.io())
		               .observeOn(AndroidSchedulers.mainThread())
		               .doOnSubscribe((Consumer<Disposable>) disposable -> loadingView.showLoading())
		               .doOnTerminate(() -> loadingView.hideLoading());
	}
}
