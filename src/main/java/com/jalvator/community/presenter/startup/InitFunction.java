/*
 * After the init request succeeds, stores the Init in AppUtils.appInit and then fetches the web
 * config. The config is attached to that same Init before the Init is emitted.
 */
package com.jalvator.community.presenter.startup;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.Init;
import com.jalvator.community.util.AppUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class InitFunction implements Function<Init, ObservableSource<Init>> {
    final StartupPresenter presenter;
    InitFunction(StartupPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public ObservableSource<Init> apply(final Init init) throws Exception {
        // The store happens before the web config request, so appInit is set even when that second
        // request fails.
        AppUtils.appInit = init;
        return AppRequests.getWebConfig().map(new InitWebUrlFunction(this, init));
    }
}
