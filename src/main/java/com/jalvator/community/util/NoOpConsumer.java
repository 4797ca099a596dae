/*
 * Rx item handler that ignores every item it receives.
 */
package com.jalvator.community.util;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer<Object> {
    @Override
    public void accept(Object o) throws Exception {

    }
}
