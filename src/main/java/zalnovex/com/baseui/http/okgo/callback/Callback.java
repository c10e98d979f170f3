/*
 * Combines conversion with the lifecycle hooks OkGo calls, giving each request one onStart and at
 * most one onSuccess or onError.
 */
package zalnovex.com.baseui.http.okgo.callback;

import zalnovex.com.baseui.http.okgo.convert.Converter;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.base.Request;

/**
 * A request's callback: onStart on the main thread before the request is built, convertResponse on the
 * worker, then onSuccess or onError on the main thread.
 */
public interface Callback<T> extends Converter<T> {

    /**
     * Called before the request is built, so headers or params added here reach it.
     */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
