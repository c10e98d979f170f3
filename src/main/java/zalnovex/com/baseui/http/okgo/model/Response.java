/*
 * Immutable result of one request, with the converted body, any exception and the raw OkHttp
 * response when one arrived.
 */
package zalnovex.com.baseui.http.okgo.model;

/**
 * What a callback gets: the converted body on success, the failure's exception on error.
 */
public final class Response<T> {

    /**
     * May be null even on success, for example when the reply had no body.
     */
    private final T body;
    private final Throwable exception;
    /**
     * Null when the request failed before any reply came, such as on a network error.
     */
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    /** The HTTP status message, or null when no response came. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }
}
