/*
 * Runs the wrapped stream's work on the IO scheduler and delivers results on the Android main
 * thread. The given LoadingListener is shown when the stream is subscribed and hidden when it
 * completes or fails.
 */
package com.jalvator.community.network.transform;

import com.jalvator.community.ui.base.LoadingListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DialogTransformer<T> implements ObservableTransformer<T, T> {
	private LoadingListener dialogView;

	public DialogTransformer(LoadingListener dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public Observable<T> apply(Observable<T> upstream) {
		// doOnTerminate fires on completion or error but not on disposal, so disposing early
		// leaves onHide uncalled. onShow runs on whichever thread calls subscribe.
		return upstream.subscribeOn(Schedulers.io())
		               .observeOn(AndroidSchedulers.mainThread())
		               .doOnSubscribe((Consumer<Disposable>) disposable -> dialogView.onShow())
		               .doOnTerminate(() -> dialogView.onHide());
	}
}
