/*
 * Error handler given to each subscription made by SubscriptionManager; accept prints the
 * throwable's stack trace and does nothing else.
 */
package app.rx;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final SubscriptionManager owner;

    ErrorConsumer(SubscriptionManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

}
