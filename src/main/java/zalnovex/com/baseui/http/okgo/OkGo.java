/*
 * Holds one OkHttpClient, the common headers and a list of live requests, which is shared across
 * threads under its own lock. execute registers a Live entry, then on the main thread calls
 * onStart and builds and enqueues the call; OkHttp's worker converts the reply, and deliver posts
 * the outcome back. deliver removes the entry, and only the runnable that removes it fires
 * onSuccess or onError, so each request reports at most once and a cancelled one never reports.
 */
package zalnovex.com.baseui.http.okgo;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import zalnovex.com.baseui.http.okgo.callback.Callback;
import zalnovex.com.baseui.http.okgo.model.HttpHeaders;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.GetRequest;
import zalnovex.com.baseui.http.okgo.request.PostRequest;
import zalnovex.com.baseui.http.okgo.request.base.Request;

/**
 * The HTTP client: makes requests, holds the common headers, runs each request on OkHttp and hands its
 * callbacks to the main thread. A request stays live from execute until its callback; cancelTag drops the
 * live ones with that tag, so they never call back.
 */
public class OkGo {

    /**
     * Created lazily by getInstance.
     */
    private static OkGo instance;

    /**
     * One client serves every request, so they share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    /**
     * Guarded by synchronizing on the list itself, because the caller's thread, the main thread
     * and OkHttp workers all touch it.
     */
    private final List<Live> live = new ArrayList<>();

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    /**
     * Requests copy the common headers when they are created, so headers added afterwards do not
     * reach requests made before.
     */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        // Copies the given entries in, and a key already present takes the new value.
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public void cancelTag(Object tag) {
        synchronized (live) {
            // Iterates a copy because entries are removed inside the loop. A null tag matches
            // nothing, and an entry whose call is not built yet is only removed, so its posted
            // runnable finds it gone and never calls onStart.
            for (Live request : new ArrayList<>(live)) {
                if (tag != null && tag.equals(request.tag)) {
                    live.remove(request);
                    if (request.call != null) {
                        // Cancelling makes OkHttp report onFailure, which reaches deliver, finds
                        // the entry already removed and returns without a callback.
                        request.call.cancel();
                    }
                }
            }
        }
    }

    /**
     * On the main thread, after the caller's code has run: onStart, then the OkHttp request is built and
     * enqueued; the response is converted on OkHttp's worker and the outcome posted back to the main thread.
     */
    public <T> void execute(final Request<T, ?> request, final Callback<T> callback) {
        // Each execute gets a new Live object, compared by identity, so two runs of one Request
        // are tracked separately.
        final Live task = new Live(request.getTag());
        synchronized (live) {
            live.add(task);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                // If cancelTag ran between execute and this runnable, the task is no longer
                // listed, so nothing is started or reported.
                if (!isLive(task)) {
                    return;
                }
                callback.onStart(request);
                try {
                    task.call = client.newCall(request.build());
                } catch (RuntimeException e) {
                    deliver(task, callback, new Response<T>(null, e, null));
                    return;
                }
                task.call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures and cancellations both arrive here as IOException.
                        deliver(task, callback, new Response<T>(null, e, null));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response raw) {
                        Response<T> response;
                        try {
                            // Conversion runs on the OkHttp worker thread, and anything it throws,
                            // a Gson parse error included, becomes an error response.
                            response = new Response<>(callback.convertResponse(raw), null, raw);
                        } catch (Throwable e) {
                            response = new Response<>(null, e, raw);
                        } finally {
                            // The raw response is closed as soon as conversion ends, so the
                            // converter must read the body fully before it returns; the callbacks
                            // only get the converted value.
                            raw.close();
                        }
                        deliver(task, callback, response);
                    }
                });
            }
        });
    }

    private <T> void deliver(final Live task, final Callback<T> callback, final Response<T> response) {
        onMain(new Runnable() {
            @Override
            public void run() {
                synchronized (live) {
                    // Whoever removes the task reports; if cancelTag or an earlier delivery
                    // already removed it, this runnable returns silently.
                    if (!live.remove(task)) {
                        return;
                    }
                }
                // Success depends only on the exception, so an HTTP error status whose body still
                // converts goes to onSuccess.
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    private boolean isLive(Live task) {
        synchronized (live) {
            return live.contains(task);
        }
    }

    /**
     * Posts even when already on the main thread, so the runnable runs after the current message
     * finishes.
     */
    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class Live {
        final Object tag;
        /**
         * volatile because it is written on the main thread and read by cancelTag on any thread.
         */
        volatile Call call;

        Live(Object tag) {
            this.tag = tag;
        }
    }
}
