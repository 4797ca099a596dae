/*
 * Process-wide singleton that forwards every post to RequestSource. post with only a key and
 * postEmpty make the same call.
 */
package com.jalvator.library.event;

import app.rx.RequestSource;

/**
 * Posts events to the app's bus, where SubscriptionManager.subscribe hears them.
 */
public class RxBus {
    /**
     * Created eagerly when the class loads.
     */
    private static final RxBus instance = new RxBus();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(String key, Object value) {
        RequestSource.getInstance().post(key, value);
    }

    public void post(String key) {
        RequestSource.getInstance().post(key);
    }

    public void postEmpty(String key) {
        RequestSource.getInstance().post(key);
    }
}
