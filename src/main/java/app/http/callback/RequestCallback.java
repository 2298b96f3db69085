/*
 * Receives a request's outcome: result, extra and message, or extra, error code and message.
 */
package app.http.callback;

public interface RequestCallback<T, E> {
    void onSuccess(T t, E e, String msg);
    void onFail(E e, String errCode, String msg);
}
