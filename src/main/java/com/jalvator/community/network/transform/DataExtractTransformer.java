/*
 * Runs the envelope check from BaseResponseTransformer, then unwraps each passing envelope to its
 * data field. Subscribers receive only payloads from code-0 responses.
 */
package com.jalvator.community.network.transform;

import com.jalvator.community.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class DataExtractTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

	@Override
	public Observable<T> apply(Observable<BaseResponse<T>> upstream) {
		// Observable.just rejects null in RxJava 2, so a code-0 response whose data is null ends
		// the stream with a NullPointerException.
		return upstream.compose(new BaseResponseTransformer<>())
		               .flatMap((Function<BaseResponse<T>, ObservableSource<? extends T>>) response -> Observable.just(response.data));
	}
}
