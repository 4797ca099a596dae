/*
 * Rx error handler that prints the throwable's stack trace.
 */
package com.jalvator.community.util;

import io.reactivex.functions.Consumer;

final class ErrorPrintConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
