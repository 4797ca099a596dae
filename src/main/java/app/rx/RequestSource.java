/*
 * Routes values posted under a string key to every observable registered for that key, one shared
 * instance holding a map from key to serialized PublishSubjects. A caller observes one or more
 * keys, subscribes to the returned subject and must release it under each key it observed, or the
 * map keeps it. Posting takes a copy of the list under the lock and emits outside it, so a value
 * posted with no subscriber is dropped.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: post(key, value) hands the value to every observable made by observe for
 * that key. SubscriptionManager observes and releases; events posted with no value carry their key.
 */
public class RequestSource {
    private static RequestSource instance;

    private final Map<String, List<Subject<Object>>> subjects = new HashMap<>();

    public static synchronized RequestSource getInstance() {
        if (instance == null) {
            instance = new RequestSource();
        }
        return instance;
    }

    /**
     * Every manager shares the one bus, so posts reach all of them.
     */
    public static RequestSource create() {
        return getInstance();
    }

    @SuppressWarnings("unchecked")
    synchronized <T> Observable<T> observe(String[] keys) {
        // Serialized, so posts from several threads reach a subscriber one at a time.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        for (String key : keys) {
            List<Subject<Object>> list = subjects.get(key);
            if (list == null) {
                list = new ArrayList<>();
                subjects.put(key, list);
            }
            // A key listed twice adds the subject twice, and each post then delivers twice.
            list.add(subject);
        }
        return (Observable<T>) subject;
    }

    synchronized void release(String key, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(key);
        if (list != null) {
            list.remove(observable);
            // Drops empty lists so the map holds only keys with listeners.
            if (list.isEmpty()) {
                subjects.remove(key);
            }
        }
    }

    public void post(String key, Object value) {
        List<Subject<Object>> targets;
        synchronized (this) {
            List<Subject<Object>> list = subjects.get(key);
            // Copied, so an observer that releases while being told does not break the loop.
            targets = list == null ? new ArrayList<Subject<Object>>() : new ArrayList<>(list);
        }
        for (Subject<Object> subject : targets) {
            subject.onNext(value);
        }
    }

    public void post(String key) {
        post(key, key);
    }

    public void postTag(String key) {
        post(key);
    }

    public void track(String key) {
        post(key);
    }
}
