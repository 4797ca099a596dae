/*
 * Attaches the fetched WebUrl to the Init kept from the first request and emits that same object,
 * so AppUtils.appInit also carries the WebUrl.
 */
package com.jalvator.community.presenter.startup;

import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.WebUrl;

import io.reactivex.functions.Function;

class InitWebUrlFunction implements Function<WebUrl, Init> {
    final InitFunction initFunction;
    final Init init;

    InitWebUrlFunction(InitFunction initFunction, Init init) {
        this.initFunction = initFunction;
        this.init = init;
    }

    @Override
    public Init apply(WebUrl webUrl) throws Exception {
        init.webUrl = webUrl;
        return init;
    }
}
