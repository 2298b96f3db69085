/*
 * Holds one lazily created, process-wide HttpEngine whose okHttpClient is the client BaseRequest
 * uses; getInstance creates it once under a class lock.
 */
package app.http;

import okhttp3.OkHttpClient;

public class HttpEngine {

    public static HttpEngine instance;

    public OkHttpClient okHttpClient;

    public static HttpEngine getInstance() {
        if (instance == null) {
            synchronized (HttpEngine.class) {
                if (instance == null) {
                    instance = new HttpEngine();
                }
            }
        }

        return instance;
    }

}
