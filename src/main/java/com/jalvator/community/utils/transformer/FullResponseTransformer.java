/*
 * Checks the code of each BaseResponse and turns it into the response, an error or nothing. Code 0
 * passes the response on. Code 44309 shows a message dialog and completes without an item. Any
 * other code becomes an error that carries the server message.
 */
package com.jalvator.community.utils.transformer;

import com.jalvator.community.R;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;
import app.util2.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class FullResponseTransformer<T extends BaseResponse> implements ObservableTransformer<T, T> {

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return upstream
                .flatMap((Function<T, Observable<T>>) response -> {
                    // A null response becomes an error carrying the app's default HTTP error text.
                    if (response == null) {
                        Logger.error("response = null");
                        return Observable.error(new Throwable(BaseApplication.instance.getString(R.string.default_http_error)));
                    } else if(response.code == 0) {    //成功
                        return Observable.just(response);
                    } else if(response.code == 44309) {
                        AppUtils.showMessageDialog(response.message, response.code);
                        // Observable.empty means subscribers receive neither an item nor an error
                        // in this case.
                        return Observable.empty();
                    } else { //error
                        Logger.error("response != null");
                        return Observable.error(new Throwable(response.message));
                    }
                });
    }
}
