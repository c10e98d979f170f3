/*
 * Base callback whose onStart does nothing and whose onError logs the exception under the tag
 * OkGo.
 */
package zalnovex.com.baseui.http.okgo.callback;

import android.util.Log;

import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.base.Request;

/**
 * A callback that leaves only onSuccess and convertResponse to its subclasses.
 */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        // Only logs, so subclasses override this to react to failures.
        Log.w("OkGo", "request failed", response.getException());
    }
}
