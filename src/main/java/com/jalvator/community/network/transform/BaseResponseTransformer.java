/*
 * Checks each server response envelope before callers see it. A null envelope or any nonzero code
 * becomes an error, and code 0 passes through unchanged. Code 44309 shows the server message in a
 * dialog, then completes quietly. Error text is the server message, or a default string from
 * application resources when the envelope is null.
 */
package com.jalvator.community.network.transform;

import app.util2.Logger;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class BaseResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, BaseResponse<T>> {

	@Override
	public Observable<BaseResponse<T>> apply(Observable<BaseResponse<T>> upstream) {

		// flatMap lets each envelope become one item, no item or an error. An empty inner source
		// adds nothing, so the outer stream still completes normally once upstream does.
		return upstream.flatMap((Function<BaseResponse<T>, ObservableSource<? extends BaseResponse<T>>>) response ->
				{
					if (response == null) {
						Logger.error("response = null");
						return Observable.error(new Throwable(BaseApplication.instance.getString(R.string.default_http_error)));
					}

					switch (response.code) {
						case 0:
							return Observable.just(response);
						case 44309:
							// shows the server message and ends the stream without an error
							AppUtils.showMessageDialog(response.message, response.code);
							return Observable.empty();
						default:
							// Any other code, for example 500, becomes an error carrying
							// response.message as its text, so a null message gives a Throwable
							// whose message is null.
							Logger.error("response != null");
							return Observable.error(new Throwable(response.message));
					}
				}
		);
	}
}
