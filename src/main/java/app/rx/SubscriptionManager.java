/*
 * Connects keyed streams from RequestSource to consumers on the main thread and remembers what
 * must be undone later. subscribe gets one Observable for all given keys, records a key/observable
 * pair for each key, and adds the subscription to a CompositeDisposable that also holds anything
 * passed to track. clear disposes every held subscription, then hands each recorded key and
 * observable back to the source through release.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

public class SubscriptionManager {

    private RequestSource source = RequestSource.create();

    private List<RxEntity<?>> entities = new LinkedList<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public <T> Disposable subscribe(String key, Consumer<T> consume) {
        return subscribe(new String[]{key}, consume);
    }

    public <T> Disposable subscribe(String key1, String key2, Consumer<T> consumer) {
        return subscribe(new String[]{key1, key2}, consumer);
    }

    public <T> Disposable subscribe(String key1, String key2, String key3, Consumer<T> consumer) {
        return subscribe(new String[]{key1, key2, key3}, consumer);
    }

    /**
     * All keys share the one observable from observe, so every entity recorded by this call points
     * at the same stream; delivery happens on the main thread and errors go to ErrorConsumer.
     */
    public <T> Disposable subscribe(String[] keys, Consumer<T> consumer) {

        Observable<T> observable = source.observe(keys);

        for (String key : keys) {
            RxEntity<T> entity = new RxEntity<>(key, observable);
            entities.add(entity);
        }

        Disposable disposable =
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer, new ErrorConsumer(this));

        disposables.add(disposable);

        return disposable;
    }

    public void track(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        // A disposed CompositeDisposable disposes anything added to it later, so subscriptions
        // made after clear do not stay live.
        disposables.dispose();

        for (RxEntity<?> entity : entities) {
            source.release(entity.key, entity.source);
        }
    }

    private class RxEntity<T> {

        String key;

        Observable<T> source;


        RxEntity(String key, Observable<T> source) {
            this.key = key;
            this.source = source;
        }

    }

}
