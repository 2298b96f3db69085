/*
 * Lets callers handle failure with only code and message, dropping the parsed extra before
 * forwarding.
 */
package app.http.callback;

public abstract class SimpleCallback<T, E> implements RequestCallback<T, E> {

    @Override
    public void onFail(E e, String errCode, String msg) {
        onFail(errCode, msg);
    }

    public abstract void onFail(String errCode, String msg);
}
