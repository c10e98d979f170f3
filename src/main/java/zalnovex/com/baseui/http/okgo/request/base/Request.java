/*
 * Holds what a request needs before it runs: URL, tag, ordered params and headers. The fluent
 * setters return R, the concrete subclass, so chains keep subclass methods; build applies the
 * headers and tag, then the subclass's build adds method, URL and body.
 */
package zalnovex.com.baseui.http.okgo.request.base;

import java.util.Map;

import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.callback.Callback;
import zalnovex.com.baseui.http.okgo.model.HttpHeaders;
import zalnovex.com.baseui.http.okgo.model.HttpParams;

/**
 * A request being configured: tag, params and headers (the common headers are copied in when it is made).
 * The OkHttp request is built only when it runs, after the callback's onStart has had its say.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    /**
     * Checked only when the request is built.
     */
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        // Common headers are copied first, so a later headers call with the same key overrides the
        // common value for this request only.
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        // Converted with String.valueOf, so params("page", 2) stores "2".
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        // Converted with String.valueOf, so 1.5 stores "1.5" and 2.0 stores "2.0".
        return params(key, String.valueOf(value));
    }

    public R params(HttpParams params) {
        // Merges another set, whose values replace any already held for the same keys.
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Runs the request; the callback hears of it on the main thread, unless its tag is cancelled first. */
    public void execute(Callback callback) {
        OkGo.getInstance().execute(this, callback);
    }

    public okhttp3.Request build() {
        // The tag goes onto the OkHttp request as well.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            // header replaces any earlier value for the same name, so each name is sent once.
            builder.header(header.getKey(), header.getValue());
        }
        return build(builder);
    }

    protected abstract okhttp3.Request build(okhttp3.Request.Builder builder);
}
