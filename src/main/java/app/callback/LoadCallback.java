/*
 * Receives a load's start signal, then results flagged by whether loading finished.
 */
package app.callback;

public interface LoadCallback<T> {

    void onStart();

    void onResult(T data, boolean finish);

}
